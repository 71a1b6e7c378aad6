/*
 * Builds MarketPlacePagerVM from a marketplace repository, the Application and a saved state
 * handle, each reached through a provider. get() resolves all three and forwards them to
 * newInstance, which calls the constructor. Fields and parameters here run repository,
 * application, handle, which differs from the handle-first order of several other factories in
 * this package.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlacePagerVM_Factory implements Factory<MarketPlacePagerVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MarketPlacePagerVM_Factory(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MarketPlacePagerVM get() {
    // Nothing is cached here: every call queries the three providers in argument order and returns
    // a new view model.
    return newInstance(marketPlaceRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static MarketPlacePagerVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new MarketPlacePagerVM_Factory(marketPlaceRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  public static MarketPlacePagerVM newInstance(MarketPlaceRepository marketPlaceRepository,
      Application mApplication, SavedStateHandle savedStateHandle) {
    return new MarketPlacePagerVM(marketPlaceRepository, mApplication, savedStateHandle);
  }
}
