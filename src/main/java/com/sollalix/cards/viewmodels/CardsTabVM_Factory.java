/*
 * Builds CardsTabVM objects for Dagger from an Application and a CardsRepository. The stored
 * providers are resolved again on each get(), and the static newInstance lets callers that already
 * hold both values construct the view model directly.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsTabVM_Factory implements Factory<CardsTabVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  public CardsTabVM_Factory(Provider<Application> applicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public CardsTabVM get() {
    // Providers are read left to right. If the Application provider throws, the repository
    // provider is never asked and no view model is created.
    return newInstance(applicationProvider.get(), cardsRepositoryProvider.get());
  }

  public static CardsTabVM_Factory create(Provider<Application> applicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new CardsTabVM_Factory(applicationProvider, cardsRepositoryProvider);
  }

  public static CardsTabVM newInstance(Application application,
      CardsRepository cardsRepository) {
    return new CardsTabVM(application, cardsRepository);
  }
}
