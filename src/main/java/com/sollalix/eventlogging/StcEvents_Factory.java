/*
 * Builds StcEvents objects for Dagger. get() asks the stored Application provider for a value on
 * every call and passes it to newInstance, which calls the constructor directly.
 */
package com.sollalix.eventlogging;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StcEvents_Factory implements Factory<StcEvents> {
  private final Provider<Application> applicationProvider;

  public StcEvents_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StcEvents get() {
    // Nothing is cached here, so each call to get() yields a new StcEvents.
    return newInstance(applicationProvider.get());
  }

  public static StcEvents_Factory create(Provider<Application> applicationProvider) {
    return new StcEvents_Factory(applicationProvider);
  }

  public static StcEvents newInstance(Application application) {
    return new StcEvents(application);
  }
}
