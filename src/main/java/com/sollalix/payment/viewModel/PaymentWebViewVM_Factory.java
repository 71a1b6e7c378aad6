/*
 * Builds PaymentWebViewVM instances. The factory holds a SavedStateHandle provider and an
 * Application provider and does not resolve them until get() runs. get() then resolves both and
 * passes them to newInstance, which calls the view model constructor in the same order.
 */
package com.sollalix.payment.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewVM_Factory implements Factory<PaymentWebViewVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentWebViewVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentWebViewVM get() {
    // Saved state is resolved before the application, matching the constructor. Each call resolves
    // both providers again and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PaymentWebViewVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentWebViewVM_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  public static PaymentWebViewVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new PaymentWebViewVM(savedStateHandle, mApplication);
  }
}
