/*
 * Creates CardDetailsInjectionsProvider instances from four dependencies: a
 * CardDetailsIdentifierInjection, a CardsRepository, a SavedStateHandle and the Application.
 * CardDetailsInjectionsProvider_HiltModules registers the class as a view model. One Provider per
 * dependency is stored at construction. get() resolves them in constructor order and forwards them
 * to newInstance, which calls the constructor.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsInjectionsProvider_Factory implements Factory<CardDetailsInjectionsProvider> {
  /**
   * Yields the identifier object; CardDetailsIdentifierInjection_Factory can build one with no
   * inputs.
   */
  private final Provider<CardDetailsIdentifierInjection> identifierInjectionProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  /**
   * This SavedStateHandle dependency is what separates this class's inputs from CardDetailsVM's,
   * which takes only the identifier, repository and Application.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDetailsInjectionsProvider_Factory(
      Provider<CardDetailsIdentifierInjection> identifierInjectionProvider,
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
    // All four providers are queried on each call, so every result is a new instance with freshly
    // resolved dependencies, passed in the order identifier, repository, saved state, application.
    return newInstance(identifierInjectionProvider.get(), cardsRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static CardDetailsInjectionsProvider_Factory create(
      Provider<CardDetailsIdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDetailsInjectionsProvider_Factory(identifierInjectionProvider, cardsRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static form for callers that already hold the four concrete values; the parameter order
   * mirrors the constructor.
   */
  public static CardDetailsInjectionsProvider newInstance(
      CardDetailsIdentifierInjection identifierInjection, CardsRepository cardsRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new CardDetailsInjectionsProvider(identifierInjection, cardsRepository, savedStateHandle, mApplication);
  }
}
