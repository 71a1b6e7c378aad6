/*
 * Builds CardDetailsInjectionsProvider objects for the Dagger graph. Four Providers are stored at
 * construction, and each get call takes one value from each and passes them to newInstance, which
 * calls the constructor. create is the static way to wrap the Providers in a factory, and
 * newInstance can also be called directly with ready values. The factory keeps no other state, and
 * newInstance always calls new, so every get returns a fresh CardDetailsInjectionsProvider.
 */
package com.sollalix.commonui.cashback;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsInjectionsProvider_Factory implements Factory<CardDetailsInjectionsProvider> {
  /**
   * Each Provider is asked for a value only inside get, not when the factory is built, so a
   * Provider may resolve lazily.
   */
  private final Provider<CashbackIdentifierInjection> identifierInjectionProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDetailsInjectionsProvider_Factory(
      Provider<CashbackIdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardDetailsInjectionsProvider get() {
    // Java evaluates arguments left to right, so the identifier, repository, saved state and
    // Application are resolved in that order; if one Provider throws, the constructor is never
    // reached.
    return newInstance(identifierInjectionProvider.get(), cardsRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories here that share one
   * instance.
   */
  public static CardDetailsInjectionsProvider_Factory create(
      Provider<CashbackIdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDetailsInjectionsProvider_Factory(identifierInjectionProvider, cardsRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * The argument order must match the CardDetailsInjectionsProvider constructor, and no null check
   * is made, so any null goes straight to that constructor.
   */
  public static CardDetailsInjectionsProvider newInstance(
      CashbackIdentifierInjection identifierInjection, CardsRepository cardsRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new CardDetailsInjectionsProvider(identifierInjection, cardsRepository, savedStateHandle, mApplication);
  }
}
