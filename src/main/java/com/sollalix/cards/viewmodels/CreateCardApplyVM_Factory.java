/*
 * Builds CreateCardApplyVM objects for Dagger from a CardsRepository, a SavedStateHandle and an
 * Application, in that order. The providers are stored once, get() resolves each of them again on
 * every request, and the static newInstance constructs the view model directly for callers that
 * already hold the three values.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCardApplyVM_Factory implements Factory<CreateCardApplyVM> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The order repository, state handle, application mirrors CreateCardApplyVM's constructor. If
   * that constructor changes, this constructor, create, get and newInstance must all change with
   * it.
   */
  public CreateCardApplyVM_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateCardApplyVM get() {
    // The repository is fetched first. If a later provider throws, the repository obtained here is
    // simply dropped and no view model is built.
    return newInstance(cardsRepositoryProvider.get(), savedStateHandleProvider.get(), applicationProvider.get());
  }

  public static CreateCardApplyVM_Factory create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    return new CreateCardApplyVM_Factory(cardsRepositoryProvider, savedStateHandleProvider, applicationProvider);
  }

  public static CreateCardApplyVM newInstance(CardsRepository cardsRepository,
      SavedStateHandle savedStateHandle, Application application) {
    return new CreateCardApplyVM(cardsRepository, savedStateHandle, application);
  }
}
