/*
 * Builds HistoryRepositoryImpl objects for Dagger from a held Provider of HistoryApiService. The
 * provider is resolved only inside get(), and the result goes to newInstance, so each get() call
 * returns a new repository.
 */
package com.sollalix.repository.history;

import com.sollalix.network.services.HistoryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<HistoryApiService> historyApiServiceProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryApiService> historyApiServiceProvider) {
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    return newInstance(historyApiServiceProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored, not resolved.
   */
  public static HistoryRepositoryImpl_Factory create(
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new HistoryRepositoryImpl_Factory(historyApiServiceProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryApiService historyApiService) {
    return new HistoryRepositoryImpl(historyApiService);
  }
}
