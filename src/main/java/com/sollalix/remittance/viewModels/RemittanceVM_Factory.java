/*
 * Creates RemittanceVM for Dagger from a SavedStateHandle, the application and the remittance
 * repository. The three providers are kept until get() runs, then resolved and passed through
 * newInstance() to the constructor.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceVM_Factory implements Factory<RemittanceVM> {
  /**
   * Listed first because the constructor takes the saved-state handle first, and get() and
   * newInstance() keep that order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public RemittanceVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public RemittanceVM get() {
    // Each call yields a fresh RemittanceVM.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static RemittanceVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new RemittanceVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold all three arguments.
   */
  public static RemittanceVM newInstance(SavedStateHandle savedStateHandle, Application mApplication,
      RemittanceRepository remittanceRepository) {
    return new RemittanceVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
