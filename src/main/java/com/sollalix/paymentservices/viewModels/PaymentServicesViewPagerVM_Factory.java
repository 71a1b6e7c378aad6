/*
 * Dagger factory for PaymentServicesViewPagerVM. create() stores providers for the repository,
 * Application and SavedStateHandle. Each get() reads them and passes the values through
 * newInstance to the constructor, so every call makes a new ViewModel. Here the Application comes
 * before the SavedStateHandle, the reverse of the sibling screen factories.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServicesViewPagerVM_Factory implements Factory<PaymentServicesViewPagerVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the providers unread; dependencies are resolved only when get() runs.
   */
  public PaymentServicesViewPagerVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentServicesViewPagerVM get() {
    // Argument order is repository, application, handle, matching this ViewModel's constructor
    // rather than the handle-before-application order used by PaymentScreenVM_Factory.
    return newInstance(paymentServicesRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentServicesViewPagerVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentServicesViewPagerVM_Factory(paymentServicesRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  /**
   * Static constructor call that bypasses the providers and passes the three values through
   * unchecked.
   */
  public static PaymentServicesViewPagerVM newInstance(
      PaymentServicesRepository paymentServicesRepository, Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new PaymentServicesViewPagerVM(paymentServicesRepository, mApplication, savedStateHandle);
  }
}
