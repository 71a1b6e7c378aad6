/*
 * Builds SavedDebitCardBottomSheetVM from a SavedStateHandle provider and an Application provider,
 * both stored by the constructor. Each get() pulls one value from each provider, handle first, and
 * passes both to newInstance, which calls the view model constructor. The class caches no view
 * model, so repeated calls return distinct instances.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDebitCardBottomSheetVM_Factory implements Factory<SavedDebitCardBottomSheetVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public SavedDebitCardBottomSheetVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SavedDebitCardBottomSheetVM get() {
    // The arguments are resolved in the same order that newInstance and the constructor expect
    // them.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static SavedDebitCardBottomSheetVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new SavedDebitCardBottomSheetVM_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * The static entry point is for callers that already have both values and do not need providers.
   */
  public static SavedDebitCardBottomSheetVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new SavedDebitCardBottomSheetVM(savedStateHandle, mApplication);
  }
}
