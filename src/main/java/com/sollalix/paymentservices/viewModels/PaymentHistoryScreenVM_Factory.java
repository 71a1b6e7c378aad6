/*
 * Builds PaymentHistoryScreenVM instances for Dagger from an Application provider and a
 * HistoryApiService provider. Each get() resolves both and passes them to newInstance, which calls
 * the view model constructor. create() builds the factory, whose only state is the two providers.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.network.services.HistoryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHistoryScreenVM_Factory implements Factory<PaymentHistoryScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<HistoryApiService> historyApiServiceProvider;

  public PaymentHistoryScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public PaymentHistoryScreenVM get() {
    // Here the application comes first and the history service second, unlike the repository-first
    // factories in this package, because this follows this view model's constructor.
    return newInstance(mApplicationProvider.get(), historyApiServiceProvider.get());
  }

  public static PaymentHistoryScreenVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<HistoryApiService> historyApiServiceProvider) {
    return new PaymentHistoryScreenVM_Factory(mApplicationProvider, historyApiServiceProvider);
  }

  /**
   * Static so that code holding resolved values can build the view model without a factory.
   */
  public static PaymentHistoryScreenVM newInstance(Application application,
      HistoryApiService historyApiService) {
    return new PaymentHistoryScreenVM(application, historyApiService);
  }
}
