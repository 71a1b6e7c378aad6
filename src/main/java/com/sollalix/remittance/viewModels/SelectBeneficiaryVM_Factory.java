/*
 * Creates SelectBeneficiaryVM for Dagger from a SavedStateHandle, the application and the
 * remittance repository, with the same shape as RemittanceVM_Factory. Providers are stored at
 * construction and resolved only when get() runs.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBeneficiaryVM_Factory implements Factory<SelectBeneficiaryVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public SelectBeneficiaryVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public SelectBeneficiaryVM get() {
    // Resolves all three providers on every call and returns a new ViewModel built from them.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static SelectBeneficiaryVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new SelectBeneficiaryVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order the constructor declares them.
   */
  public static SelectBeneficiaryVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new SelectBeneficiaryVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
