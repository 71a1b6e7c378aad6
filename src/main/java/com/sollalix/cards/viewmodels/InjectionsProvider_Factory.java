/*
 * Builds InjectionsProvider objects for Dagger from five dependencies: an IdentifierInjection, a
 * CardsRepository, a SavedStateHandle, an Application and a HistoryApiService. The providers are
 * stored once, and get() resolves all five on every call before handing them to newInstance, which
 * is the only place the constructor is invoked. The IdentifierInjection argument has a factory of
 * its own in this package. InjectionsProvider is also registered as a Hilt view model, so this
 * factory is what ultimately supplies it.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.network.services.HistoryApiService;
import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectionsProvider_Factory implements Factory<InjectionsProvider> {
  private final Provider<IdentifierInjection> identifierInjectionProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HistoryApiService> historyApiServiceProvider;

  /**
   * Parameter order matches InjectionsProvider's constructor. All five types differ, so a
   * reordering mistake is caught at compile time, but adding a dependency means changing this
   * constructor, create, get and newInstance together.
   */
  public InjectionsProvider_Factory(Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public InjectionsProvider get() {
    // Providers are resolved left to right, starting with IdentifierInjection. If one throws, the
    // remaining ones are not asked and no InjectionsProvider is built. Values already obtained are
    // discarded.
    return newInstance(identifierInjectionProvider.get(), cardsRepositoryProvider.get(), savedStateHandleProvider.get(), applicationProvider.get(), historyApiServiceProvider.get());
  }

  public static InjectionsProvider_Factory create(
      Provider<IdentifierInjection> identifierInjectionProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new InjectionsProvider_Factory(identifierInjectionProvider, cardsRepositoryProvider, savedStateHandleProvider, applicationProvider, historyApiServiceProvider);
  }

  /**
   * Kept static so callers that already hold all five values can construct the object without
   * building providers.
   */
  public static InjectionsProvider newInstance(IdentifierInjection identifierInjection,
      CardsRepository cardsRepository, SavedStateHandle savedStateHandle, Application application,
      HistoryApiService historyApiService) {
    return new InjectionsProvider(identifierInjection, cardsRepository, savedStateHandle, application, historyApiService);
  }
}
