/*
 * Dagger factory for PaymentScreenVM. create() stores providers for the repository,
 * SavedStateHandle and Application. Each get() reads all three providers and passes the values
 * through newInstance to the constructor. newInstance also lets callers that already hold the
 * values build the ViewModel directly.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenVM_Factory implements Factory<PaymentScreenVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public PaymentScreenVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentScreenVM get() {
    // Providers are read on every call rather than cached, so each get() builds a new
    // PaymentScreenVM. The argument order repository, handle, application must match newInstance's
    // parameters.
    return newInstance(paymentServicesRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PaymentScreenVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentScreenVM_Factory(paymentServicesRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor directly with the given values and does no null checks, so whatever is
   * passed reaches the ViewModel unchanged.
   */
  public static PaymentScreenVM newInstance(PaymentServicesRepository paymentServicesRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new PaymentScreenVM(paymentServicesRepository, savedStateHandle, mApplication);
  }
}
