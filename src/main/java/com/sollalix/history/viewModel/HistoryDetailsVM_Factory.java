/*
 * Creates HistoryDetailsVM for Dagger from three providers: HistoryRepository, Application and
 * SavedStateHandle. get() resolves all three when called and passes them to newInstance in
 * constructor order. The fields, the constructor, create(), get() and newInstance must change
 * together whenever the view model's constructor signature changes.
 */
package com.sollalix.history.viewModel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDetailsVM_Factory implements Factory<HistoryDetailsVM> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HistoryDetailsVM_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HistoryDetailsVM get() {
    // The repository comes first here, unlike the Application-first order in the other factories,
    // because this call follows newInstance's parameter order.
    return newInstance(historyRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static HistoryDetailsVM_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new HistoryDetailsVM_Factory(historyRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  public static HistoryDetailsVM newInstance(HistoryRepository historyRepository,
      Application mApplication, SavedStateHandle savedStateHandle) {
    // Each call builds a separate view model around the given repository, application and saved
    // state.
    return new HistoryDetailsVM(historyRepository, mApplication, savedStateHandle);
  }
}
