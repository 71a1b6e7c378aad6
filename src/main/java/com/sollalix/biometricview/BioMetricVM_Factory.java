/*
 * Builds BioMetricVM objects for Dagger from an Application and a SavedStateHandle, each supplied
 * by a provider. get() takes a value from both providers on every call and passes them to
 * newInstance, so each call yields a new view model. The static create and newInstance allow
 * wiring with providers or building from ready values.
 */
package com.sollalix.biometricview;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioMetricVM_Factory implements Factory<BioMetricVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BioMetricVM_Factory(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BioMetricVM get() {
    // Arguments keep constructor order, application first and saved state second.
    return newInstance(mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static BioMetricVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BioMetricVM_Factory(mApplicationProvider, savedStateHandleProvider);
  }

  public static BioMetricVM newInstance(Application mApplication, SavedStateHandle savedStateHandle) {
    return new BioMetricVM(mApplication, savedStateHandle);
  }
}
