/*
 * Dagger factory for PaymentServicesReviewTransactionVM, which needs two repositories, a
 * SavedStateHandle and the Application. create() only stores the four providers. Each get() pulls
 * one value from every provider, in constructor order, and passes them through newInstance, so
 * every call yields a new ViewModel. newInstance also serves callers that build it from values
 * already in hand.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServicesReviewTransactionVM_Factory implements Factory<PaymentServicesReviewTransactionVM> {
  /**
   * Supplies the PaymentServicesRepository, the first constructor argument.
   */
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  /**
   * Supplies the GatewaysRepository. Of the factories shown, this one alone takes it.
   */
  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  /**
   * Supplies the SavedStateHandle passed third.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public PaymentServicesReviewTransactionVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentServicesReviewTransactionVM get() {
    // All four providers are read on every call, in the order repository, gateways, handle,
    // application. Reordering these arguments would pass values to the wrong constructor
    // parameters only where their types coincide; otherwise it fails to compile.
    return newInstance(paymentServicesRepositoryProvider.get(), gatewaysRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PaymentServicesReviewTransactionVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    // Returns a fresh factory each time, unlike the key factories that share a single instance.
    return new PaymentServicesReviewTransactionVM_Factory(paymentServicesRepositoryProvider, gatewaysRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  public static PaymentServicesReviewTransactionVM newInstance(
      PaymentServicesRepository paymentServicesRepository, GatewaysRepository gatewaysRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    // Direct constructor call; values pass through as given, with no checks.
    return new PaymentServicesReviewTransactionVM(paymentServicesRepository, gatewaysRepository, savedStateHandle, mApplication);
  }
}
