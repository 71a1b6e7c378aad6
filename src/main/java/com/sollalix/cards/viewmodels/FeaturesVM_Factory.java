/*
 * Builds FeaturesVM objects for Dagger from a CardsRepository and an Application, in that order.
 * Both providers are held for the factory's lifetime and resolved again on each get(), and the
 * static newInstance lets callers that already have both values skip the providers.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesVM_Factory implements Factory<FeaturesVM> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FeaturesVM_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeaturesVM get() {
    // Each call produces a new FeaturesVM. Any reuse of the repository or application comes only
    // from how their providers are bound.
    return newInstance(cardsRepositoryProvider.get(), applicationProvider.get());
  }

  public static FeaturesVM_Factory create(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FeaturesVM_Factory(cardsRepositoryProvider, applicationProvider);
  }

  public static FeaturesVM newInstance(CardsRepository cardsRepository, Application application) {
    return new FeaturesVM(cardsRepository, application);
  }
}
