/*
 * Builds AccountCardsScreenVM instances for Dagger. The factory holds providers for the cards
 * repository and the Application. Each get call pulls a value from both providers and passes them
 * to the view model constructor through newInstance.
 */
package com.sollalix.accountOpening.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCardsScreenVM_Factory implements Factory<AccountCardsScreenVM> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountCardsScreenVM_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountCardsScreenVM get() {
    // The providers are queried on every call and nothing is cached here, so whether repeated
    // calls share a repository or Application is decided by the bindings behind the providers.
    return newInstance(cardsRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static AccountCardsScreenVM_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountCardsScreenVM_Factory(cardsRepositoryProvider, mApplicationProvider);
  }

  public static AccountCardsScreenVM newInstance(CardsRepository cardsRepository,
      Application mApplication) {
    return new AccountCardsScreenVM(cardsRepository, mApplication);
  }
}
