/*
 * Builds ViewPinVM for Dagger from three providers: the saved state handle, the application and
 * the cards repository. create() and the constructor only store the providers. get() resolves them
 * in that order and passes the results to newInstance(), which calls the ViewPinVM constructor
 * with the same argument order.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewPinVM_Factory implements Factory<ViewPinVM> {
  /**
   * These fields hold providers, not values, so each dependency is fetched only when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  public ViewPinVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ViewPinVM get() {
    // Each call resolves all three providers again and caches nothing, so every call returns a new
    // ViewPinVM; a throwing provider stops the later ones from being asked.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), cardsRepositoryProvider.get());
  }

  public static ViewPinVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new ViewPinVM_Factory(savedStateHandleProvider, mApplicationProvider, cardsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it bypasses the providers.
   */
  public static ViewPinVM newInstance(SavedStateHandle savedStateHandle, Application mApplication,
      CardsRepository cardsRepository) {
    return new ViewPinVM(savedStateHandle, mApplication, cardsRepository);
  }
}
