/*
 * Builds StcPayCheckoutRepositoryImpl objects for Dagger. get() reads the checkout API-service
 * provider on each call and passes the service to newInstance(), which calls the constructor.
 * create() wraps a provider in a new factory, and newInstance() can be called without any
 * provider.
 */
package com.sollalix.repository.stcPayCheckout;

import com.sollalix.network.services.StcPayCheckoutApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StcPayCheckoutRepositoryImpl_Factory implements Factory<StcPayCheckoutRepositoryImpl> {
  private final Provider<StcPayCheckoutApiService> stcPayCheckoutApiServiceProvider;

  public StcPayCheckoutRepositoryImpl_Factory(
      Provider<StcPayCheckoutApiService> stcPayCheckoutApiServiceProvider) {
    this.stcPayCheckoutApiServiceProvider = stcPayCheckoutApiServiceProvider;
  }

  @Override
  public StcPayCheckoutRepositoryImpl get() {
    // The factory keeps no instance, so each call builds a new repository.
    return newInstance(stcPayCheckoutApiServiceProvider.get());
  }

  public static StcPayCheckoutRepositoryImpl_Factory create(
      Provider<StcPayCheckoutApiService> stcPayCheckoutApiServiceProvider) {
    return new StcPayCheckoutRepositoryImpl_Factory(stcPayCheckoutApiServiceProvider);
  }

  public static StcPayCheckoutRepositoryImpl newInstance(
      StcPayCheckoutApiService stcPayCheckoutApiService) {
    return new StcPayCheckoutRepositoryImpl(stcPayCheckoutApiService);
  }
}
