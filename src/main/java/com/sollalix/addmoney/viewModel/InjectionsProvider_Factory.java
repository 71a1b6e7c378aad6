/*
 * Builds InjectionsProvider, which this package also binds as a Hilt ViewModel, from four
 * dependencies. The constructor keeps the four providers as given. Each get() resolves them in the
 * order identifier injection, add-money repository, Application, saved debit card repository, and
 * passes the results to newInstance. That parameter order must stay aligned with the
 * InjectionsProvider constructor, because newInstance forwards its arguments by position.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import com.sollalix.repository.addMoney.AddMoneyRepository;
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectionsProvider_Factory implements Factory<InjectionsProvider> {
  private final Provider<IdentifierInjection> identifierInjectionProvider;

  private final Provider<AddMoneyRepository> addMoneyRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider;

  public InjectionsProvider_Factory(Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<AddMoneyRepository> addMoneyRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.addMoneyRepositoryProvider = addMoneyRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedDebitCardsRepositoryProvider = savedDebitCardsRepositoryProvider;
  }

  @Override
  public InjectionsProvider get() {
    // Each call creates a new InjectionsProvider. Any sharing of the repositories between
    // instances comes only from how their providers are scoped.
    return newInstance(identifierInjectionProvider.get(), addMoneyRepositoryProvider.get(), mApplicationProvider.get(), savedDebitCardsRepositoryProvider.get());
  }

  public static InjectionsProvider_Factory create(
      Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<AddMoneyRepository> addMoneyRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    return new InjectionsProvider_Factory(identifierInjectionProvider, addMoneyRepositoryProvider, mApplicationProvider, savedDebitCardsRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so an instance can be built outside Dagger without wrapping
   * each dependency in a Provider.
   */
  public static InjectionsProvider newInstance(IdentifierInjection identifierInjection,
      AddMoneyRepository addMoneyRepository, Application mApplication,
      SavedDebitCardsRepository savedDebitCardsRepository) {
    return new InjectionsProvider(identifierInjection, addMoneyRepository, mApplication, savedDebitCardsRepository);
  }
}
