/*
 * Creates SelectAllContactsVM for Dagger from a PaymentServicesRepository and the Application.
 * Both providers are stored when the factory is built. Each get() fetches one value from each
 * provider, repository first, and passes them through newInstance to the constructor, producing a
 * new view model every time.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAllContactsVM_Factory implements Factory<SelectAllContactsVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are stored without being queried, so building the factory triggers no dependency
   * creation.
   */
  public SelectAllContactsVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectAllContactsVM get() {
    return newInstance(paymentServicesRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static SelectAllContactsVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectAllContactsVM_Factory(paymentServicesRepositoryProvider, mApplicationProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static SelectAllContactsVM newInstance(
      PaymentServicesRepository paymentServicesRepository, Application mApplication) {
    return new SelectAllContactsVM(paymentServicesRepository, mApplication);
  }
}
