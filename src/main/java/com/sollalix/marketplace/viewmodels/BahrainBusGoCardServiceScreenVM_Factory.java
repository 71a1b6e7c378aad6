/*
 * Builds BahrainBusGoCardServiceScreenVM from three providers: a marketplace repository, the
 * Application and a SavedStateHandle. The constructor only stores the providers; get() resolves
 * all three in order and forwards them to newInstance, which calls the view-model constructor.
 * create is the static way to wire the providers, and newInstance serves callers that already hold
 * resolved values.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BahrainBusGoCardServiceScreenVM_Factory implements Factory<BahrainBusGoCardServiceScreenVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so this factory
   * does not decide which saved state the view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BahrainBusGoCardServiceScreenVM_Factory(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BahrainBusGoCardServiceScreenVM get() {
    // Resolution happens on every call, so each call builds a new view model.
    return newInstance(marketPlaceRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static BahrainBusGoCardServiceScreenVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BahrainBusGoCardServiceScreenVM_Factory(marketPlaceRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  public static BahrainBusGoCardServiceScreenVM newInstance(
      MarketPlaceRepository marketPlaceRepository, Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new BahrainBusGoCardServiceScreenVM(marketPlaceRepository, mApplication, savedStateHandle);
  }
}
