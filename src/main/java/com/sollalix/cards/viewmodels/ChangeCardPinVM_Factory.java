/*
 * Builds ChangeCardPinVM objects for Dagger from a SavedStateHandle, an Application and a
 * CardsRepository, passed in that exact order. The constructor stores the three providers, get()
 * resolves them all on every call, and the static newInstance is the single place where the view
 * model's constructor is called. The static create is an alternative to the public constructor and
 * behaves the same way.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCardPinVM_Factory implements Factory<ChangeCardPinVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  /**
   * The parameter order follows ChangeCardPinVM's constructor and differs from CardsBaseVM's
   * (Application first there). Because the three types differ, any mismatch fails to compile
   * instead of silently binding the wrong value.
   */
  public ChangeCardPinVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public ChangeCardPinVM get() {
    // Arguments are evaluated left to right, so the SavedStateHandle is fetched first. An
    // exception from any provider stops construction before the later providers are asked.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), cardsRepositoryProvider.get());
  }

  public static ChangeCardPinVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new ChangeCardPinVM_Factory(savedStateHandleProvider, applicationProvider, cardsRepositoryProvider);
  }

  public static ChangeCardPinVM newInstance(SavedStateHandle savedStateHandle,
      Application application, CardsRepository cardsRepository) {
    return new ChangeCardPinVM(savedStateHandle, application, cardsRepository);
  }
}
