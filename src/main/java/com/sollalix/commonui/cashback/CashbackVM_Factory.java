/*
 * Builds CashbackVM objects from three Providers kept at construction. get takes the identifier
 * injection, cards repository and Application in that order and hands them to newInstance, which
 * calls the constructor. create wraps the Providers in a new factory, and newInstance can be used
 * directly with ready values. Every get returns a fresh CashbackVM.
 */
package com.sollalix.commonui.cashback;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackVM_Factory implements Factory<CashbackVM> {
  private final Provider<CashbackIdentifierInjection> injectionsProvider;

  private final Provider<CardsRepository> cardRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public CashbackVM_Factory(Provider<CashbackIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashbackVM get() {
    // Unlike CardDetailsInjectionsProvider_Factory, no SavedStateHandle is requested, so
    // CashbackVM is built without one.
    return newInstance(injectionsProvider.get(), cardRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static CashbackVM_Factory create(
      Provider<CashbackIdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new CashbackVM_Factory(injectionsProvider, cardRepositoryProvider, mApplicationProvider);
  }

  /**
   * The parameters follow the CashbackVM constructor order; a reorder there needs the same change
   * here and in get.
   */
  public static CashbackVM newInstance(CashbackIdentifierInjection injections,
      CardsRepository cardRepository, Application mApplication) {
    return new CashbackVM(injections, cardRepository, mApplication);
  }
}
