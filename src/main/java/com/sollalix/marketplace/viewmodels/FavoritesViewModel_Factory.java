/*
 * Builds FavoritesViewModel from a single payment-services repository provider. get() resolves the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.sollalix.marketplace.viewmodels;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  public FavoritesViewModel_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(paymentServicesRepositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider) {
    // Returns a new factory on each call, unlike the shared instance used by factories with no
    // dependencies, because this one holds a provider.
    return new FavoritesViewModel_Factory(paymentServicesRepositoryProvider);
  }

  public static FavoritesViewModel newInstance(
      PaymentServicesRepository paymentServicesRepository) {
    return new FavoritesViewModel(paymentServicesRepository);
  }
}
