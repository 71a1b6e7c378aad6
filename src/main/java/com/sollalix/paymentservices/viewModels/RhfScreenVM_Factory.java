/*
 * Constructs RhfScreenVM for Dagger from a MarketPlaceRepository, the Application and a
 * SavedStateHandle. The three providers are held from construction and are each queried once per
 * get() call, in constructor order. The values then go through newInstance into the view model's
 * constructor.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhfScreenVM_Factory implements Factory<RhfScreenVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The SavedStateHandle is resolved per get() call, so each new view model receives whatever
   * handle the provider supplies at that moment rather than one captured earlier.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RhfScreenVM_Factory(Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RhfScreenVM get() {
    // Each call builds a separate view model. The factory itself keeps nothing between calls.
    return newInstance(marketPlaceRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static RhfScreenVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RhfScreenVM_Factory(marketPlaceRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  /**
   * Allows direct construction when all three dependencies are already available.
   */
  public static RhfScreenVM newInstance(MarketPlaceRepository marketPlaceRepository,
      Application mApplication, SavedStateHandle savedStateHandle) {
    return new RhfScreenVM(marketPlaceRepository, mApplication, savedStateHandle);
  }
}
