/*
 * Creates TransferAmountConfirmationVM from three providers: the add-money repository, a
 * SavedStateHandle and the Application. The constructor only stores them. Each get() then resolves
 * all three, in that order, and hands them to newInstance, which forwards them by position to the
 * view model constructor. Lifetime and sharing of the repository are set by its provider, not by
 * this class.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.addMoney.AddMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferAmountConfirmationVM_Factory implements Factory<TransferAmountConfirmationVM> {
  private final Provider<AddMoneyRepository> addMoneyRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAmountConfirmationVM_Factory(
      Provider<AddMoneyRepository> addMoneyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.addMoneyRepositoryProvider = addMoneyRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferAmountConfirmationVM get() {
    // A new view model is built on every call. Nothing here remembers an earlier instance or
    // handle.
    return newInstance(addMoneyRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static TransferAmountConfirmationVM_Factory create(
      Provider<AddMoneyRepository> addMoneyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferAmountConfirmationVM_Factory(addMoneyRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Usable without Dagger, but the argument order must match the TransferAmountConfirmationVM
   * constructor exactly.
   */
  public static TransferAmountConfirmationVM newInstance(AddMoneyRepository addMoneyRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new TransferAmountConfirmationVM(addMoneyRepository, savedStateHandle, mApplication);
  }
}
