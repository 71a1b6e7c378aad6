/*
 * Builds SavedDebitCardsRepositoryImpl objects for Dagger. get() reads the saved-cards API-service
 * provider on each call and hands the service to newInstance(), which calls the constructor.
 * create() wraps a provider in a new factory. The AddEditDebitCardVM and
 * SavedDebitCardsListingScreenVM factories each take a SavedDebitCardsRepository provider.
 */
package com.sollalix.repository.savedDebitCards;

import com.sollalix.network.services.SavedDebitCardsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDebitCardsRepositoryImpl_Factory implements Factory<SavedDebitCardsRepositoryImpl> {
  private final Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider;

  public SavedDebitCardsRepositoryImpl_Factory(
      Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider) {
    this.savedDebitCardsApiServiceProvider = savedDebitCardsApiServiceProvider;
  }

  @Override
  public SavedDebitCardsRepositoryImpl get() {
    // Each call returns a new repository; the factory stores no instance.
    return newInstance(savedDebitCardsApiServiceProvider.get());
  }

  public static SavedDebitCardsRepositoryImpl_Factory create(
      Provider<SavedDebitCardsApiService> savedDebitCardsApiServiceProvider) {
    return new SavedDebitCardsRepositoryImpl_Factory(savedDebitCardsApiServiceProvider);
  }

  public static SavedDebitCardsRepositoryImpl newInstance(
      SavedDebitCardsApiService savedDebitCardsApiService) {
    return new SavedDebitCardsRepositoryImpl(savedDebitCardsApiService);
  }
}
