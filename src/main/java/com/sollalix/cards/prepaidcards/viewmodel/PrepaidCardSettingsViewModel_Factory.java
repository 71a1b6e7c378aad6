/*
 * Supplies PrepaidCardSettingsViewModel instances to Dagger from an Application, a
 * PlasticCardRepository and a MyCardsRepository, each held behind its own provider. create wraps
 * the providers, get() resolves them and hands them to newInstance, and newInstance calls the
 * constructor. Every get() therefore yields a fresh view model with freshly requested
 * dependencies.
 */
package com.sollalix.cards.prepaidcards.viewmodel;

import android.app.Application;

import com.sollalix.cards.debitcards.repository.MyCardsRepository;
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The bare ScopeMetadata records no scope, so this factory does nothing to share one view model
 * between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepaidCardSettingsViewModel_Factory implements Factory<PrepaidCardSettingsViewModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

  private final Provider<MyCardsRepository> myCardsRepoProvider;

  public PrepaidCardSettingsViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<PlasticCardRepository> plasticCardRepositoryProvider,
      Provider<MyCardsRepository> myCardsRepoProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
    this.myCardsRepoProvider = myCardsRepoProvider;
  }

  @Override
  public PrepaidCardSettingsViewModel get() {
    return newInstance(mApplicationProvider.get(), plasticCardRepositoryProvider.get(), myCardsRepoProvider.get());
  }

  public static PrepaidCardSettingsViewModel_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<PlasticCardRepository> plasticCardRepositoryProvider,
      Provider<MyCardsRepository> myCardsRepoProvider) {
    return new PrepaidCardSettingsViewModel_Factory(mApplicationProvider, plasticCardRepositoryProvider, myCardsRepoProvider);
  }

  public static PrepaidCardSettingsViewModel newInstance(Application mApplication,
      PlasticCardRepository plasticCardRepository, MyCardsRepository myCardsRepository) {
    return new PrepaidCardSettingsViewModel(mApplication, plasticCardRepository, myCardsRepository);
  }
}
