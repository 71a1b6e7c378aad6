/*
 * Builds the view model from three providers: a saved state handle, a marketplace repository and a
 * gateways repository. get() draws one value from each provider and passes them to newInstance,
 * which calls the constructor. create() only wraps the providers in a new factory.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapfreReviewScreenVM_Factory implements Factory<MapfreReviewScreenVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  public MapfreReviewScreenVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
  }

  @Override
  public MapfreReviewScreenVM get() {
    // A fresh view model is built on every call, and each provider is queried again. Java
    // evaluates the arguments left to right, so the handle is fetched before either repository.
    return newInstance(savedStateHandleProvider.get(), marketPlaceRepositoryProvider.get(), gatewaysRepositoryProvider.get());
  }

  public static MapfreReviewScreenVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider) {
    return new MapfreReviewScreenVM_Factory(savedStateHandleProvider, marketPlaceRepositoryProvider, gatewaysRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it needs no providers; the argument order matches the
   * constructor's.
   */
  public static MapfreReviewScreenVM newInstance(SavedStateHandle savedStateHandle,
      MarketPlaceRepository marketPlaceRepository, GatewaysRepository gatewaysRepository) {
    return new MapfreReviewScreenVM(savedStateHandle, marketPlaceRepository, gatewaysRepository);
  }
}
