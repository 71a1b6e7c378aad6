/*
 * Builds PaymentServicesRepositoryImpl objects for Dagger from two API-service providers. Each
 * get() call reads both providers, the payment-services API first and then the payment API, and
 * passes the results to newInstance(), which calls the constructor. The static create() wraps the
 * given providers in a new factory. The static newInstance() builds a repository from values
 * already in hand, with no providers involved.
 */
package com.sollalix.repository.paymentServices;

import com.sollalix.network.services.PaymentApiService;
import com.sollalix.network.services.PaymentServicesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServicesRepositoryImpl_Factory implements Factory<PaymentServicesRepositoryImpl> {
  private final Provider<PaymentServicesApiService> paymentServicesApiServiceProvider;

  private final Provider<PaymentApiService> paymentApiServiceProvider;

  public PaymentServicesRepositoryImpl_Factory(
      Provider<PaymentServicesApiService> paymentServicesApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    this.paymentServicesApiServiceProvider = paymentServicesApiServiceProvider;
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public PaymentServicesRepositoryImpl get() {
    // The factory caches nothing, so every get() returns a new repository. Whether the two
    // services are shared between repositories depends only on how their providers are scoped.
    return newInstance(paymentServicesApiServiceProvider.get(), paymentApiServiceProvider.get());
  }

  public static PaymentServicesRepositoryImpl_Factory create(
      Provider<PaymentServicesApiService> paymentServicesApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    return new PaymentServicesRepositoryImpl_Factory(paymentServicesApiServiceProvider, paymentApiServiceProvider);
  }

  public static PaymentServicesRepositoryImpl newInstance(
      PaymentServicesApiService paymentServicesApiService, PaymentApiService paymentApiService) {
    return new PaymentServicesRepositoryImpl(paymentServicesApiService, paymentApiService);
  }
}
