/*
 * Builds MarketPlaceRepositoryImpl objects for Dagger from held providers of
 * PaymentServicesApiService and PaymentApiService. get() resolves the payment-services provider
 * first and the payment provider second. It then passes both to newInstance in that order, which
 * calls the two-argument constructor, so each get() call produces a separate repository.
 */
package com.sollalix.repository.marketplace;

import com.sollalix.network.services.PaymentApiService;
import com.sollalix.network.services.PaymentServicesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceRepositoryImpl_Factory implements Factory<MarketPlaceRepositoryImpl> {
  private final Provider<PaymentServicesApiService> paymentServicesApiServiceProvider;

  private final Provider<PaymentApiService> paymentApiServiceProvider;

  /**
   * Only stores the providers, so a binding that fails to resolve surfaces at get(), not here.
   */
  public MarketPlaceRepositoryImpl_Factory(
      Provider<PaymentServicesApiService> paymentServicesApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    this.paymentServicesApiServiceProvider = paymentServicesApiServiceProvider;
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public MarketPlaceRepositoryImpl get() {
    return newInstance(paymentServicesApiServiceProvider.get(), paymentApiServiceProvider.get());
  }

  public static MarketPlaceRepositoryImpl_Factory create(
      Provider<PaymentServicesApiService> paymentServicesApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    return new MarketPlaceRepositoryImpl_Factory(paymentServicesApiServiceProvider, paymentApiServiceProvider);
  }

  /**
   * Parameter order matches the constructor: payment services, then payment.
   */
  public static MarketPlaceRepositoryImpl newInstance(
      PaymentServicesApiService paymentServicesApiService, PaymentApiService paymentApiService) {
    return new MarketPlaceRepositoryImpl(paymentServicesApiService, paymentApiService);
  }
}
