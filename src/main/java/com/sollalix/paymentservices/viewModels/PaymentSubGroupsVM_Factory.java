/*
 * Dagger factory for PaymentSubGroupsVM. create() stores providers for the repository,
 * SavedStateHandle and Application. Each get() reads them in that order and builds a new ViewModel
 * through newInstance. newInstance also lets tests or other callers pass values they already hold.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSubGroupsVM_Factory implements Factory<PaymentSubGroupsVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the three providers without calling any, so no dependency is created here.
   */
  public PaymentSubGroupsVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentSubGroupsVM get() {
    // Reads every provider on each call, so a separate PaymentSubGroupsVM with freshly obtained
    // dependencies results each time.
    return newInstance(paymentServicesRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PaymentSubGroupsVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentSubGroupsVM_Factory(paymentServicesRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Passes the given values straight to the constructor with no null checks.
   */
  public static PaymentSubGroupsVM newInstance(
      PaymentServicesRepository paymentServicesRepository, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new PaymentSubGroupsVM(paymentServicesRepository, savedStateHandle, mApplication);
  }
}
