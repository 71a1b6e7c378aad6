/*
 * Builds GigHomeScreenVM from one marketplace repository provider. get() resolves the provider and
 * calls newInstance, create wires the provider in, and newInstance constructs the view model
 * directly.
 */
package com.sollalix.marketplace.viewmodels;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GigHomeScreenVM_Factory implements Factory<GigHomeScreenVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  public GigHomeScreenVM_Factory(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
  }

  @Override
  public GigHomeScreenVM get() {
    // Each call constructs a distinct view model, even when the provider returns the same
    // repository.
    return newInstance(marketPlaceRepositoryProvider.get());
  }

  public static GigHomeScreenVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    return new GigHomeScreenVM_Factory(marketPlaceRepositoryProvider);
  }

  public static GigHomeScreenVM newInstance(MarketPlaceRepository marketPlaceRepository) {
    return new GigHomeScreenVM(marketPlaceRepository);
  }
}
