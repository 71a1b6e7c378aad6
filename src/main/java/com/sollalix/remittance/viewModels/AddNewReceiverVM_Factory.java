/*
 * Builds AddNewReceiverVM objects for the dependency graph. The constructor keeps three providers,
 * and each get() takes one value from each provider and hands them to newInstance, which calls the
 * view model constructor. create() and newInstance() are static, so callers can make the factory,
 * or a view model from values they already hold, without going through the providers.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewReceiverVM_Factory implements Factory<AddNewReceiverVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  public AddNewReceiverVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
  }

  @Override
  public AddNewReceiverVM get() {
    // All three providers are asked again on every call and a new view model is built each time.
    // Whether the handle, application or repository objects are shared depends only on how those
    // providers are scoped.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), remittanceRepositoryProvider.get());
  }

  public static AddNewReceiverVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider) {
    return new AddNewReceiverVM_Factory(savedStateHandleProvider, mApplicationProvider, remittanceRepositoryProvider);
  }

  public static AddNewReceiverVM newInstance(SavedStateHandle savedStateHandle,
      Application mApplication, RemittanceRepository remittanceRepository) {
    return new AddNewReceiverVM(savedStateHandle, mApplication, remittanceRepository);
  }
}
