/*
 * Supplies VirtualCardBalanceRepository objects whose only dependency is a
 * StcPrepaidCardsApiService. create stores the provider, and each get() resolves the service and
 * builds a new repository through newInstance.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, unlike the singleton-scoped repository factories in this package, so
 * nothing here limits the repository to one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardBalanceRepository_Factory implements Factory<VirtualCardBalanceRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public VirtualCardBalanceRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public VirtualCardBalanceRepository get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static VirtualCardBalanceRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new VirtualCardBalanceRepository_Factory(stcPrepaidCardsApiServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already have the service.
   */
  public static VirtualCardBalanceRepository newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    return new VirtualCardBalanceRepository(stcPrepaidCardsApiService);
  }
}
