/*
 * Builds SendMoneyDeliveryMethodScreenVM for Dagger from a SavedStateHandle, the application and
 * the remittance repository. The factory stores the three providers, resolves them each time get()
 * runs, and routes the values through newInstance(), the only place the constructor is called.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyDeliveryMethodScreenVM_Factory implements Factory<SendMoneyDeliveryMethodScreenVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  /**
   * Keeps the providers unresolved, so building the factory does not yet request any dependency.
   */
  public SendMoneyDeliveryMethodScreenVM_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public SendMoneyDeliveryMethodScreenVM get() {
    // Every call returns a new ViewModel built from freshly requested dependencies.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static SendMoneyDeliveryMethodScreenVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new SendMoneyDeliveryMethodScreenVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  /**
   * Usable directly when the three arguments are already available.
   */
  public static SendMoneyDeliveryMethodScreenVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new SendMoneyDeliveryMethodScreenVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
