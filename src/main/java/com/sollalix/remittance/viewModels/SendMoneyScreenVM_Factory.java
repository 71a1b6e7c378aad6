/*
 * Builds a SendMoneyScreenVM for Dagger from three stored providers: a SavedStateHandle, the
 * Application and a RemittanceRepository. Each get() asks every provider for a value in that order
 * and hands the values to newInstance. That calls the constructor, so every get() returns a new
 * view model.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyScreenVM_Factory implements Factory<SendMoneyScreenVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public SendMoneyScreenVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public SendMoneyScreenVM get() {
    // Values are fetched from the providers on every call and not cached here, so whether two view
    // models share a repository depends on how that provider is bound.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static SendMoneyScreenVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new SendMoneyScreenVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can construct the view model without
   * going through providers.
   */
  public static SendMoneyScreenVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new SendMoneyScreenVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
