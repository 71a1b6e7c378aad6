/*
 * Creates PrepaidCardDisputeRepository objects from a StcPrepaidCardsApiService provider. get()
 * fetches the service and passes it to newInstance, which calls the repository constructor.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names javax.inject.Singleton, yet get() below builds a new repository on
 * every call. Keeping one shared instance therefore depends on whatever holds this factory rather
 * than on this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrepaidCardDisputeRepository_Factory implements Factory<PrepaidCardDisputeRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public PrepaidCardDisputeRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public PrepaidCardDisputeRepository get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static PrepaidCardDisputeRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new PrepaidCardDisputeRepository_Factory(stcPrepaidCardsApiServiceProvider);
  }

  public static PrepaidCardDisputeRepository newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    return new PrepaidCardDisputeRepository(stcPrepaidCardsApiService);
  }
}
