/*
 * Creates MapsViewModel from a SavedStateHandle and the Application. get() reads both providers in
 * that order and delegates to newInstance, which alone invokes the constructor.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public MapsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapsViewModel get() {
    // Nothing is cached, so each call asks the SavedStateHandle provider again and receives
    // whatever handle it supplies at that moment.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static MapsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new MapsViewModel_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Lets callers that already hold a handle and an Application build the view model without going
   * through providers.
   */
  public static MapsViewModel newInstance(SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new MapsViewModel(savedStateHandle, mApplication);
  }
}
