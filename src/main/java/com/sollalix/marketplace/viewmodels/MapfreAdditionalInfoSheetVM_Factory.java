/*
 * Builds MapfreAdditionalInfoSheetVM from an Application provider and a SavedStateHandle provider,
 * with no repository. get() resolves both at call time and passes them to newInstance, which calls
 * the constructor; create wires the providers in.
 */
package com.sollalix.marketplace.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapfreAdditionalInfoSheetVM_Factory implements Factory<MapfreAdditionalInfoSheetVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MapfreAdditionalInfoSheetVM_Factory(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MapfreAdditionalInfoSheetVM get() {
    // The argument order matches the constructor: application first, then saved state. Each call
    // yields a new view model.
    return newInstance(mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static MapfreAdditionalInfoSheetVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapfreAdditionalInfoSheetVM_Factory(mApplicationProvider, savedStateHandleProvider);
  }

  public static MapfreAdditionalInfoSheetVM newInstance(Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new MapfreAdditionalInfoSheetVM(mApplication, savedStateHandle);
  }
}
