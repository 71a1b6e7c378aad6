/*
 * Builds RemittanceReviewTransactionVM instances for Dagger from five injected dependencies. The
 * factory keeps one Provider per constructor argument and resolves them only when get() is called,
 * so constructing the factory creates no dependency. newInstance() is the single place that calls
 * the constructor, and get() goes through it, which keeps the argument order in one spot.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.marketplace.MarketPlaceRepository;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceReviewTransactionVM_Factory implements Factory<RemittanceReviewTransactionVM> {
  /**
   * Providers are stored in the same order as the ViewModel constructor's parameters, and get()
   * passes their values positionally.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  public RemittanceReviewTransactionVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
  }

  @Override
  public RemittanceReviewTransactionVM get() {
    // Each call asks every provider afresh and builds a new ViewModel. Whether the repositories
    // are shared between calls depends on how their own bindings are scoped.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get(), marketPlaceRepositoryProvider.get(), gatewaysRepositoryProvider.get());
  }

  public static RemittanceReviewTransactionVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider) {
    return new RemittanceReviewTransactionVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider, marketPlaceRepositoryProvider, gatewaysRepositoryProvider);
  }

  /**
   * Static entry point that calls the constructor directly and needs no Provider, for callers that
   * already hold all five arguments.
   */
  public static RemittanceReviewTransactionVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository,
      MarketPlaceRepository marketPlaceRepository, GatewaysRepository gatewaysRepository) {
    return new RemittanceReviewTransactionVM(savedStateHandle, mApplication, remittanceRepository, marketPlaceRepository, gatewaysRepository);
  }
}
