/*
 * Produces a ViewCountriesVM for Dagger from providers of a SavedStateHandle, the Application and
 * a RemittanceRepository, stored once at construction. Every get() draws one value from each
 * provider, in parameter order, and passes them to newInstance. That invokes the constructor, so
 * repeated calls give distinct view models.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewCountriesVM_Factory implements Factory<ViewCountriesVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public ViewCountriesVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public ViewCountriesVM get() {
    // Each call fetches fresh provider values, so a SavedStateHandle is never reused between
    // instances by this factory itself.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static ViewCountriesVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new ViewCountriesVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  /**
   * Static, so callers holding the three dependencies can build the view model directly, with no
   * provider lookups.
   */
  public static ViewCountriesVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new ViewCountriesVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
