/*
 * Builds HelpScreenVM for Dagger from a help repository provider and an Application provider.
 * get() reads both on each call and passes them to newInstance, which calls the constructor.
 * create wraps the providers.
 */
package com.sollalix.login.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpScreenVM_Factory implements Factory<HelpScreenVM> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpScreenVM_Factory(Provider<HelpRepository> helpRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpScreenVM get() {
    // Each get() returns a new HelpScreenVM. Whether the repository is shared depends on its
    // provider's scope.
    return newInstance(helpRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static HelpScreenVM_Factory create(Provider<HelpRepository> helpRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpScreenVM_Factory(helpRepositoryProvider, mApplicationProvider);
  }

  public static HelpScreenVM newInstance(HelpRepository helpRepository, Application mApplication) {
    return new HelpScreenVM(helpRepository, mApplication);
  }
}
