/*
 * Creates AppHistoryScreenVM for Dagger from two providers, one for the Application and one for
 * HistoryApiService. get() resolves both providers at call time and hands them to newInstance, the
 * only place the constructor is called. A change to the constructor must therefore be matched
 * here, in the provider fields and in create().
 */
package com.sollalix.history.viewModel;

import android.app.Application;

import com.sollalix.network.services.HistoryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHistoryScreenVM_Factory implements Factory<AppHistoryScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<HistoryApiService> historyApiServiceProvider;

  public AppHistoryScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public AppHistoryScreenVM get() {
    // The arguments follow the constructor's order: the application first, then the API service.
    return newInstance(mApplicationProvider.get(), historyApiServiceProvider.get());
  }

  public static AppHistoryScreenVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new AppHistoryScreenVM_Factory(mApplicationProvider, historyApiServiceProvider);
  }

  public static AppHistoryScreenVM newInstance(Application mApplication,
      HistoryApiService historyApiService) {
    return new AppHistoryScreenVM(mApplication, historyApiService);
  }
}
