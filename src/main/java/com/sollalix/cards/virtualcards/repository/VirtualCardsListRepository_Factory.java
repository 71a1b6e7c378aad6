/*
 * Creates VirtualCardsListRepository objects from a StcPrepaidCardsApiService held as
 * stcApiServiceProvider. get() asks that provider for the service and passes it through
 * newInstance to the constructor.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so this factory and its metadata allow as many repositories as there
 * are get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardsListRepository_Factory implements Factory<VirtualCardsListRepository> {
  private final Provider<StcPrepaidCardsApiService> stcApiServiceProvider;

  public VirtualCardsListRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcApiServiceProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
  }

  @Override
  public VirtualCardsListRepository get() {
    return newInstance(stcApiServiceProvider.get());
  }

  public static VirtualCardsListRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcApiServiceProvider) {
    return new VirtualCardsListRepository_Factory(stcApiServiceProvider);
  }

  /**
   * Static entry point for building the repository from a service the caller already holds.
   */
  public static VirtualCardsListRepository newInstance(StcPrepaidCardsApiService stcApiService) {
    return new VirtualCardsListRepository(stcApiService);
  }
}
