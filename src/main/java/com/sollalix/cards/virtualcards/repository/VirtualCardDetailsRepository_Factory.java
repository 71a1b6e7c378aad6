/*
 * Produces VirtualCardDetailsRepository objects from a provided StcPrepaidCardsApiService. This is
 * the same service type used by the dispute, balance, settings and list repository factories in
 * this package.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata marks this binding javax.inject.Singleton, but the factory keeps no instance
 * of its own. Calling get() on it directly still returns a new repository each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardDetailsRepository_Factory implements Factory<VirtualCardDetailsRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public VirtualCardDetailsRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public VirtualCardDetailsRepository get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static VirtualCardDetailsRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new VirtualCardDetailsRepository_Factory(stcPrepaidCardsApiServiceProvider);
  }

  /**
   * This is the single-argument path used by get(). The service passes straight to the constructor
   * with no checks.
   */
  public static VirtualCardDetailsRepository newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    return new VirtualCardDetailsRepository(stcPrepaidCardsApiService);
  }
}
