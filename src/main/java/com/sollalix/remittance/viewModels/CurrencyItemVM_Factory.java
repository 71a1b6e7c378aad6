/*
 * Creates CurrencyItemVM instances for the dependency graph. The three providers are fixed at
 * construction, and get() resolves them in order: handle, application, then repository. It passes
 * them to newInstance, which is the only place the view model constructor is called. Use the
 * static create() to obtain a factory, or call newInstance() directly with values already in hand.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyItemVM_Factory implements Factory<CurrencyItemVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public CurrencyItemVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public CurrencyItemVM get() {
    // Every call produces a separate CurrencyItemVM, because newInstance always uses new. Sharing
    // of the three arguments depends on the scoping of their providers.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static CurrencyItemVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new CurrencyItemVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  public static CurrencyItemVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new CurrencyItemVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
