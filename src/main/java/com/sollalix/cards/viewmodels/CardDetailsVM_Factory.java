/*
 * Creates CardDetailsVM instances from a CardDetailsIdentifierInjection, a CardsRepository and the
 * Application. Providers for the three inputs are captured once. get() resolves them on demand and
 * delegates to newInstance, which calls the CardDetailsVM constructor in the same argument order.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsVM_Factory implements Factory<CardDetailsVM> {
  private final Provider<CardDetailsIdentifierInjection> injectionsProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public CardDetailsVM_Factory(Provider<CardDetailsIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardDetailsVM get() {
    // No instance is kept; each call resolves all three providers again and returns a new
    // CardDetailsVM.
    return newInstance(injectionsProvider.get(), cardsRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static CardDetailsVM_Factory create(
      Provider<CardDetailsIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new CardDetailsVM_Factory(injectionsProvider, cardsRepositoryProvider, mApplicationProvider);
  }

  /**
   * Lets callers with ready values construct the view model without going through providers.
   */
  public static CardDetailsVM newInstance(CardDetailsIdentifierInjection injections,
      CardsRepository cardsRepository, Application mApplication) {
    return new CardDetailsVM(injections, cardsRepository, mApplication);
  }
}
