/*
 * Creates CardActivateOtpVerifyVM instances from a VerifyCardPinIdentifierInjection, a
 * CardsRepository and the Application. Each dependency is held as a Provider. get() resolves them
 * in constructor order and hands them to newInstance, and the static create() builds the factory
 * from the three providers.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardActivateOtpVerifyVM_Factory implements Factory<CardActivateOtpVerifyVM> {
  /**
   * Supplies the VerifyCardPinIdentifierInjection. It is unlike the CardDetails and CardPin
   * identifier types that the other view models in this package receive.
   */
  private final Provider<VerifyCardPinIdentifierInjection> injectionsProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public CardActivateOtpVerifyVM_Factory(
      Provider<VerifyCardPinIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardActivateOtpVerifyVM get() {
    // Every call resolves fresh values from all three providers and builds a new view model; this
    // factory caches nothing.
    return newInstance(injectionsProvider.get(), cardsRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static CardActivateOtpVerifyVM_Factory create(
      Provider<VerifyCardPinIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new CardActivateOtpVerifyVM_Factory(injectionsProvider, cardsRepositoryProvider, mApplicationProvider);
  }

  /**
   * Can be called directly with concrete arguments, which bypasses the providers entirely.
   */
  public static CardActivateOtpVerifyVM newInstance(VerifyCardPinIdentifierInjection injections,
      CardsRepository cardsRepository, Application mApplication) {
    return new CardActivateOtpVerifyVM(injections, cardsRepository, mApplication);
  }
}
