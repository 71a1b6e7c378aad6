/*
 * Builds ServiceDetailsVM from a marketplace repository, a saved state handle and the Application,
 * each behind a provider. get() resolves all three and passes them to newInstance, which runs the
 * constructor. create() just stores the providers.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailsVM_Factory implements Factory<ServiceDetailsVM> {
  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceDetailsVM_Factory(Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceDetailsVM get() {
    // A new view model comes back on every call. The providers are asked in argument order:
    // repository first, then handle, then application.
    return newInstance(marketPlaceRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static ServiceDetailsVM_Factory create(
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceDetailsVM_Factory(marketPlaceRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  public static ServiceDetailsVM newInstance(MarketPlaceRepository marketPlaceRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    // Accepts resolved values, so callers can build the view model without providers; the order
    // matches the constructor's.
    return new ServiceDetailsVM(marketPlaceRepository, savedStateHandle, mApplication);
  }
}
