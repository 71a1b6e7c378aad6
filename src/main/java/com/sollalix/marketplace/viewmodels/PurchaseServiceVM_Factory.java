/*
 * Builds PurchaseServiceVM from four providers: a saved state handle, a marketplace repository, a
 * gateways repository and the Application. get() resolves each provider once per call and passes
 * the values to newInstance, which calls the constructor. create() only stores the providers in a
 * new factory.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.marketplace.MarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseServiceVM_Factory implements Factory<PurchaseServiceVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  /**
   * Provider for the Application, which is the last constructor argument here rather than the
   * second as in the pager factory.
   */
  private final Provider<Application> mApplicationProvider;

  public PurchaseServiceVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseServiceVM get() {
    // Builds a new view model on every call with no caching. The four providers are asked in
    // argument order: handle, marketplace repository, gateways repository, then application.
    return newInstance(savedStateHandleProvider.get(), marketPlaceRepositoryProvider.get(), gatewaysRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static PurchaseServiceVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseServiceVM_Factory(savedStateHandleProvider, marketPlaceRepositoryProvider, gatewaysRepositoryProvider, mApplicationProvider);
  }

  public static PurchaseServiceVM newInstance(SavedStateHandle savedStateHandle,
      MarketPlaceRepository marketPlaceRepository, GatewaysRepository gatewaysRepository,
      Application mApplication) {
    // Needs only already resolved dependencies, so it can be called directly without any provider;
    // the argument order mirrors the constructor's.
    return new PurchaseServiceVM(savedStateHandle, marketPlaceRepository, gatewaysRepository, mApplication);
  }
}
