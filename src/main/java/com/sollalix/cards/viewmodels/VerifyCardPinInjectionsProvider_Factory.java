/*
 * Builds VerifyCardPinInjectionsProvider instances for Dagger from three stored providers.
 * create() and the constructor only keep the providers. get() resolves the identifier injection,
 * the cards repository and the application, in that order, and passes them to newInstance(), which
 * forwards them to the constructor.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCardPinInjectionsProvider_Factory implements Factory<VerifyCardPinInjectionsProvider> {
  /**
   * These fields hold providers rather than resolved values, so no dependency is looked up until
   * get() is called.
   */
  private final Provider<VerifyCardPinIdentifierInjection> identifierInjectionProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyCardPinInjectionsProvider_Factory(
      Provider<VerifyCardPinIdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider, Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyCardPinInjectionsProvider get() {
    // The providers are asked again on each call and nothing is cached; if one throws, the later
    // ones are never asked and no instance is returned.
    return newInstance(identifierInjectionProvider.get(), cardsRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static VerifyCardPinInjectionsProvider_Factory create(
      Provider<VerifyCardPinIdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider, Provider<Application> mApplicationProvider) {
    return new VerifyCardPinInjectionsProvider_Factory(identifierInjectionProvider, cardsRepositoryProvider, mApplicationProvider);
  }

  /**
   * Static path that bypasses the providers; the caller supplies the three dependencies and gets a
   * new instance.
   */
  public static VerifyCardPinInjectionsProvider newInstance(
      VerifyCardPinIdentifierInjection identifierInjection, CardsRepository cardsRepository,
      Application mApplication) {
    return new VerifyCardPinInjectionsProvider(identifierInjection, cardsRepository, mApplication);
  }
}
