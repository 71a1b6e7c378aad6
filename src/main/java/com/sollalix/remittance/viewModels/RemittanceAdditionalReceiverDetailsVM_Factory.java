/*
 * Creates RemittanceAdditionalReceiverDetailsVM objects for the dependency graph. Unlike the other
 * view model factories here, it holds only two providers, a saved-state handle and the
 * application, and passes no repository. get() resolves both providers and forwards them to
 * newInstance, which calls the view model constructor.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceAdditionalReceiverDetailsVM_Factory implements Factory<RemittanceAdditionalReceiverDetailsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public RemittanceAdditionalReceiverDetailsVM_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemittanceAdditionalReceiverDetailsVM get() {
    // Both providers are read on each call and a new view model is returned every time. If the
    // constructor's parameters change, this call, newInstance and the stored providers must all
    // change together.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static RemittanceAdditionalReceiverDetailsVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new RemittanceAdditionalReceiverDetailsVM_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  public static RemittanceAdditionalReceiverDetailsVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new RemittanceAdditionalReceiverDetailsVM(savedStateHandle, mApplication);
  }
}
