/*
 * Builds AmountTransferScreenVM from three providers that the constructor stores unchanged. On
 * each get() call, every provider is asked for a value in the constructor's order: identifier
 * injection, Application, then saved debit card repository. The results go to newInstance, which
 * passes them straight to the view model constructor. Whether those dependencies are shared or
 * fresh depends on the providers given to create() or the constructor, not on this class.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountTransferScreenVM_Factory implements Factory<AmountTransferScreenVM> {
  private final Provider<IdentifierInjection> identifierInjectionProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider;

  public AmountTransferScreenVM_Factory(Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedDebitCardsRepositoryProvider = savedDebitCardsRepositoryProvider;
  }

  @Override
  public AmountTransferScreenVM get() {
    // Nothing is cached here. Two get() calls build two separate view models, each from whatever
    // the providers return at that moment.
    return newInstance(identifierInjectionProvider.get(), mApplicationProvider.get(), savedDebitCardsRepositoryProvider.get());
  }

  public static AmountTransferScreenVM_Factory create(
      Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    return new AmountTransferScreenVM_Factory(identifierInjectionProvider, mApplicationProvider, savedDebitCardsRepositoryProvider);
  }

  /**
   * The argument order must match the AmountTransferScreenVM constructor, because the values are
   * forwarded by position.
   */
  public static AmountTransferScreenVM newInstance(IdentifierInjection identifierInjection,
      Application mApplication, SavedDebitCardsRepository savedDebitCardsRepository) {
    return new AmountTransferScreenVM(identifierInjection, mApplication, savedDebitCardsRepository);
  }
}
