/*
 * Builds DingPaymentServiceScreenVM instances for Dagger. The factory holds one Provider per
 * constructor dependency, and each get() pulls a value from all four and passes them to
 * newInstance, which calls the view model constructor. create() is the static way to wire the
 * providers in, and the factory keeps no other state.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;
import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DingPaymentServiceScreenVM_Factory implements Factory<DingPaymentServiceScreenVM> {
  /**
   * Providers are stored instead of values, so each dependency is looked up at get() time and not
   * when the factory is built.
   */
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public DingPaymentServiceScreenVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DingPaymentServiceScreenVM get() {
    // The argument order must match newInstance and the view model constructor: payment
    // repository, marketplace repository, saved state, application.
    return newInstance(paymentServicesRepositoryProvider.get(), marketPlaceRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static DingPaymentServiceScreenVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new DingPaymentServiceScreenVM_Factory(paymentServicesRepositoryProvider, marketPlaceRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static so that code which already holds resolved dependencies can build the view model without
   * a factory.
   */
  public static DingPaymentServiceScreenVM newInstance(
      PaymentServicesRepository paymentServicesRepository,
      MarketPlaceRepository marketPlaceRepository, SavedStateHandle savedStateHandle,
      Application application) {
    return new DingPaymentServiceScreenVM(paymentServicesRepository, marketPlaceRepository, savedStateHandle, application);
  }
}
