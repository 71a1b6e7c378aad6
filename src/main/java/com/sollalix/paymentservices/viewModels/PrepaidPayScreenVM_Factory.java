/*
 * Creates PrepaidPayScreenVM instances for Dagger. The stored Application provider is read on each
 * get(), and the value is passed through newInstance to the constructor. Every call yields a new
 * view model.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidPayScreenVM_Factory implements Factory<PrepaidPayScreenVM> {
  private final Provider<Application> mApplicationProvider;

  public PrepaidPayScreenVM_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrepaidPayScreenVM get() {
    return newInstance(mApplicationProvider.get());
  }

  public static PrepaidPayScreenVM_Factory create(Provider<Application> mApplicationProvider) {
    return new PrepaidPayScreenVM_Factory(mApplicationProvider);
  }

  /**
   * Lets a caller holding an Application build the view model without a provider.
   */
  public static PrepaidPayScreenVM newInstance(Application mApplication) {
    return new PrepaidPayScreenVM(mApplication);
  }
}
