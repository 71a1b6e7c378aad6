/*
 * Builds GigReviewScreenVM from three providers: a marketplace repository, a gateways repository
 * and a SavedStateHandle. The constructor only stores them; get() resolves each one at call time,
 * in constructor order, and forwards them to newInstance, which calls the constructor. create is
 * the static entry point that wires the providers.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GigReviewScreenVM_Factory implements Factory<GigReviewScreenVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  /**
   * Held as a provider rather than a value, so each view model built here receives whatever handle
   * the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GigReviewScreenVM_Factory(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GigReviewScreenVM get() {
    // Two get() calls give two distinct view models.
    return newInstance(marketPlaceRepositoryProvider.get(), gatewaysRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GigReviewScreenVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GigReviewScreenVM_Factory(marketPlaceRepositoryProvider, gatewaysRepositoryProvider, savedStateHandleProvider);
  }

  public static GigReviewScreenVM newInstance(MarketPlaceRepository marketPlaceRepository,
      GatewaysRepository gatewaysRepository, SavedStateHandle savedStateHandle) {
    return new GigReviewScreenVM(marketPlaceRepository, gatewaysRepository, savedStateHandle);
  }
}
