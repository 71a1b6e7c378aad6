/*
 * Creates TransactionVM instances from three dependencies: a SavedStateHandle, the Application and
 * a HistoryApiService. The factory stores one Provider per dependency. get() resolves all three
 * when it is called and hands them to newInstance, which invokes the TransactionVM constructor
 * with the arguments in the same order.
 */
package com.sollalix.cards.transaction;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.network.services.HistoryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionVM_Factory implements Factory<TransactionVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<HistoryApiService> historyApiServiceProvider;

  public TransactionVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public TransactionVM get() {
    // The providers are read on every call, in constructor order, so each TransactionVM gets
    // whatever the providers return at that moment and no instance is reused.
    return newInstance(savedStateHandleProvider.get(), mApplicationProvider.get(), historyApiServiceProvider.get());
  }

  public static TransactionVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new TransactionVM_Factory(savedStateHandleProvider, mApplicationProvider, historyApiServiceProvider);
  }

  /**
   * Static, so code that already holds the three concrete values can build the view model without
   * providers.
   */
  public static TransactionVM newInstance(SavedStateHandle savedStateHandle, Application mApplication,
      HistoryApiService historyApiService) {
    return new TransactionVM(savedStateHandle, mApplication, historyApiService);
  }
}
