/*
 * Builds the view model from two providers, a saved state handle and a marketplace repository.
 * Dagger calls get() on each request, which pulls one value from each provider and hands both to
 * newInstance, which runs the constructor.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapfreHomeScreenVM_Factory implements Factory<MapfreHomeScreenVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  public MapfreHomeScreenVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
  }

  @Override
  public MapfreHomeScreenVM get() {
    // Each call asks both providers again and returns a new object, so nothing is cached here.
    // Java evaluates the arguments left to right, so the handle is fetched before the repository.
    return newInstance(savedStateHandleProvider.get(), marketPlaceRepositoryProvider.get());
  }

  public static MapfreHomeScreenVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    return new MapfreHomeScreenVM_Factory(savedStateHandleProvider, marketPlaceRepositoryProvider);
  }

  public static MapfreHomeScreenVM newInstance(SavedStateHandle savedStateHandle,
      MarketPlaceRepository marketPlaceRepository) {
    return new MapfreHomeScreenVM(savedStateHandle, marketPlaceRepository);
  }
}
