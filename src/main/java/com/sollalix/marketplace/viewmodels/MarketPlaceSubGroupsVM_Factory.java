/*
 * Builds MarketPlaceSubGroupsVM from a saved state handle, the Application and a marketplace
 * repository, each held as a provider. get() asks every provider for a value and forwards the
 * values to newInstance, which runs the constructor. create() just wraps the providers.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceSubGroupsVM_Factory implements Factory<MarketPlaceSubGroupsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  public MarketPlaceSubGroupsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
  }

  @Override
  public MarketPlaceSubGroupsVM get() {
    // Every call returns a new view model. The providers are queried left to right (handle,
    // application, repository), which is also the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), marketPlaceRepositoryProvider.get());
  }

  public static MarketPlaceSubGroupsVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider) {
    return new MarketPlaceSubGroupsVM_Factory(savedStateHandleProvider, mApplicationProvider, marketPlaceRepositoryProvider);
  }

  public static MarketPlaceSubGroupsVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, MarketPlaceRepository marketPlaceRepository) {
    // Takes resolved values directly, so it can build the view model without any provider.
    return new MarketPlaceSubGroupsVM(savedStateHandle, mApplication, marketPlaceRepository);
  }
}
