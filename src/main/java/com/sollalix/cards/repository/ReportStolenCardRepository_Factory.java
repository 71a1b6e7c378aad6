/*
 * Builds ReportStolenCardRepository objects for Dagger: it keeps a Provider of the Application,
 * and get() takes the current Application from it and passes it to newInstance, which calls the
 * repository constructor.
 */
package com.sollalix.cards.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportStolenCardRepository_Factory implements Factory<ReportStolenCardRepository> {
  private final Provider<Application> applicationProvider;

  public ReportStolenCardRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportStolenCardRepository get() {
    // Nothing is cached here, so every get() call constructs a new repository.
    return newInstance(applicationProvider.get());
  }

  public static ReportStolenCardRepository_Factory create(
      Provider<Application> applicationProvider) {
    return new ReportStolenCardRepository_Factory(applicationProvider);
  }

  public static ReportStolenCardRepository newInstance(Application application) {
    return new ReportStolenCardRepository(application);
  }
}
