/*
 * Builds CardsRepositoryImpl objects for Dagger from a held Provider of CardApiService. The
 * provider is only queried inside get(), which hands the service to newInstance, so every get()
 * call produces a new repository.
 */
package com.sollalix.repository.cards;

import com.sollalix.network.services.CardApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsRepositoryImpl_Factory implements Factory<CardsRepositoryImpl> {
  private final Provider<CardApiService> cardApiServiceProvider;

  public CardsRepositoryImpl_Factory(Provider<CardApiService> cardApiServiceProvider) {
    this.cardApiServiceProvider = cardApiServiceProvider;
  }

  @Override
  public CardsRepositoryImpl get() {
    // Whether the service itself is shared between calls depends on how the provider is bound.
    return newInstance(cardApiServiceProvider.get());
  }

  public static CardsRepositoryImpl_Factory create(
      Provider<CardApiService> cardApiServiceProvider) {
    return new CardsRepositoryImpl_Factory(cardApiServiceProvider);
  }

  public static CardsRepositoryImpl newInstance(CardApiService cardApiService) {
    return new CardsRepositoryImpl(cardApiService);
  }
}
