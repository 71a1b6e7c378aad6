/*
 * Builds GatewaysRepositoryImpl objects for Dagger from held providers of GatewaysApiService and
 * SavedDebitCardsApiService. Neither provider is touched until get(), which resolves the gateways
 * service first and the saved-debit-cards service second, then passes both to newInstance. Every
 * get() call therefore constructs a separate repository.
 */
package com.sollalix.repository.gateways;

import com.sollalix.network.services.GatewaysApiService;
import com.sollalix.network.services.SavedDebitCardsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaysRepositoryImpl_Factory implements Factory<GatewaysRepositoryImpl> {
  /**
   * Both provider fields are final and set once by the constructor, so one factory always draws
   * from the same pair of providers.
   */
  private final Provider<GatewaysApiService> gatewaysApiServiceProvider;

  private final Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider;

  public GatewaysRepositoryImpl_Factory(
      Provider<GatewaysApiService> gatewaysApiServiceProvider,
      Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider) {
    this.gatewaysApiServiceProvider = gatewaysApiServiceProvider;
    this.savedDebitCardsApiServiceProvider = savedDebitCardsApiServiceProvider;
  }

  @Override
  public GatewaysRepositoryImpl get() {
    return newInstance(gatewaysApiServiceProvider.get(), savedDebitCardsApiServiceProvider.get());
  }

  public static GatewaysRepositoryImpl_Factory create(
      Provider<GatewaysApiService> gatewaysApiServiceProvider,
      Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider) {
    return new GatewaysRepositoryImpl_Factory(gatewaysApiServiceProvider, savedDebitCardsApiServiceProvider);
  }

  public static GatewaysRepositoryImpl newInstance(GatewaysApiService gatewaysApiService,
      SavedDebitCardsApiService savedDebitCardsApiService) {
    return new GatewaysRepositoryImpl(gatewaysApiService, savedDebitCardsApiService);
  }
}
