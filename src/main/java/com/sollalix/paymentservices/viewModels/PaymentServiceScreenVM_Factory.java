/*
 * Dagger factory for PaymentServiceScreenVM, whose only dependency is the Application. get() reads
 * that provider on each call and builds a new ViewModel through newInstance.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServiceScreenVM_Factory implements Factory<PaymentServiceScreenVM> {
  private final Provider<Application> mApplicationProvider;

  public PaymentServiceScreenVM_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentServiceScreenVM get() {
    // The provider is read each time, so two get() calls give two distinct ViewModels.
    return newInstance(mApplicationProvider.get());
  }

  public static PaymentServiceScreenVM_Factory create(
      Provider<Application> mApplicationProvider) {
    return new PaymentServiceScreenVM_Factory(mApplicationProvider);
  }

  /**
   * Static entry for callers that already hold an Application and need no provider.
   */
  public static PaymentServiceScreenVM newInstance(Application mApplication) {
    return new PaymentServiceScreenVM(mApplication);
  }
}
