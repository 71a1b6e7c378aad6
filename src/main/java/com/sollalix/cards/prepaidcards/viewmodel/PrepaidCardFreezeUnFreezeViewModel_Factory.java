/*
 * Builds PrepaidCardFreezeUnFreezeViewModel objects for Dagger from three injected providers: one
 * for an Application, one for a PlasticCardRepository and one for a VirtualCardSettingsRepository.
 * The static create method wraps those providers in a factory. get() resolves all three providers
 * and passes the results to the static newInstance, which calls the view model constructor
 * directly. Nothing is cached, so each get() call asks every provider again and returns a new view
 * model.
 */
package com.sollalix.cards.prepaidcards.viewmodel;

import android.app.Application;

import com.sollalix.cards.plasticcards.viewmodel.PlasticCardRepository;
import com.sollalix.cards.virtualcards.repository.VirtualCardSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the view model is unscoped and its dependencies carry no
 * qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrepaidCardFreezeUnFreezeViewModel_Factory implements Factory<PrepaidCardFreezeUnFreezeViewModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

  private final Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider;

  public PrepaidCardFreezeUnFreezeViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<PlasticCardRepository> plasticCardRepositoryProvider,
      Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
    this.virtualCardSettingsRepoProvider = virtualCardSettingsRepoProvider;
  }

  @Override
  public PrepaidCardFreezeUnFreezeViewModel get() {
    return newInstance(mApplicationProvider.get(), plasticCardRepositoryProvider.get(), virtualCardSettingsRepoProvider.get());
  }

  public static PrepaidCardFreezeUnFreezeViewModel_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<PlasticCardRepository> plasticCardRepositoryProvider,
      Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider) {
    return new PrepaidCardFreezeUnFreezeViewModel_Factory(mApplicationProvider, plasticCardRepositoryProvider, virtualCardSettingsRepoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static PrepaidCardFreezeUnFreezeViewModel newInstance(Application mApplication,
      PlasticCardRepository plasticCardRepository,
      VirtualCardSettingsRepository virtualCardSettingsRepository) {
    return new PrepaidCardFreezeUnFreezeViewModel(mApplication, plasticCardRepository, virtualCardSettingsRepository);
  }
}
