/*
 * Builds EnterPhoneNumberVM objects for injection: create wraps an Application provider, and each
 * get call pulls an Application from it and hands it to newInstance, which runs the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPhoneNumberVM_Factory implements Factory<EnterPhoneNumberVM> {
  private final Provider<Application> applicationProvider;

  public EnterPhoneNumberVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterPhoneNumberVM get() {
    // Constructs a fresh EnterPhoneNumberVM on every call, because no instance is cached here.
    return newInstance(applicationProvider.get());
  }

  public static EnterPhoneNumberVM_Factory create(Provider<Application> applicationProvider) {
    return new EnterPhoneNumberVM_Factory(applicationProvider);
  }

  public static EnterPhoneNumberVM newInstance(Application application) {
    return new EnterPhoneNumberVM(application);
  }
}
