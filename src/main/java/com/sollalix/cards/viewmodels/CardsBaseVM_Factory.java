/*
 * Builds CardsBaseVM objects for Dagger by taking an Application and a SavedStateHandle from the
 * providers it holds and passing them, in that order, to the view model's constructor. Callers
 * that already have both values can use the static newInstance and skip the providers.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsBaseVM_Factory implements Factory<CardsBaseVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardsBaseVM_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardsBaseVM get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static CardsBaseVM_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardsBaseVM_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static CardsBaseVM newInstance(Application application, SavedStateHandle savedStateHandle) {
    return new CardsBaseVM(application, savedStateHandle);
  }
}
