/*
 * Builds PackagesScreenVM instances for Dagger from a SavedStateHandle provider and an Application
 * provider. Each get() resolves both and passes them to newInstance, which calls the view model
 * constructor. create() builds the factory, whose only state is the two providers.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesScreenVM_Factory implements Factory<PackagesScreenVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public PackagesScreenVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PackagesScreenVM get() {
    // Saved state comes first and the application second, as the constructor expects.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static PackagesScreenVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new PackagesScreenVM_Factory(savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static so that code holding resolved values can skip the factory.
   */
  public static PackagesScreenVM newInstance(SavedStateHandle savedStateHandle,
      Application application) {
    return new PackagesScreenVM(savedStateHandle, application);
  }
}
