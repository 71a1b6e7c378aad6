/*
 * Builds SpendingsVM for Dagger from five providers: the identifier injection, the cards
 * repository, the saved state handle, the application and the history API service. create() and
 * the constructor only store the providers. get() resolves all five in that order and passes them
 * to newInstance(), which forwards them to the SpendingsVM constructor in the same order. No value
 * is cached, so each get() call yields a new SpendingsVM.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.network.services.HistoryApiService;
import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpendingsVM_Factory implements Factory<SpendingsVM> {
  /**
   * Fields hold providers, not values, so building this factory triggers no lookups; each
   * dependency is fetched only inside get().
   */
  private final Provider<IdentifierInjection> injectionsProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<HistoryApiService> historyApiServiceProvider;

  public SpendingsVM_Factory(Provider<IdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    this.injectionsProvider = injectionsProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public SpendingsVM get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are never asked and no SpendingsVM is built.
    return newInstance(injectionsProvider.get(), cardsRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get(), historyApiServiceProvider.get());
  }

  public static SpendingsVM_Factory create(Provider<IdentifierInjection> injectionsProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new SpendingsVM_Factory(injectionsProvider, cardsRepositoryProvider, savedStateHandleProvider, mApplicationProvider, historyApiServiceProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it bypasses the providers and
   * simply calls the constructor.
   */
  public static SpendingsVM newInstance(IdentifierInjection injections,
      CardsRepository cardsRepository, SavedStateHandle savedStateHandle, Application mApplication,
      HistoryApiService historyApiService) {
    return new SpendingsVM(injections, cardsRepository, savedStateHandle, mApplication, historyApiService);
  }
}
