/*
 * Builds MenaPayScreenVM instances for Dagger from two providers, the payment services repository
 * and the application. Each get() resolves both providers and passes the values to newInstance,
 * which calls the view model constructor. create() is the static way to build the factory, which
 * keeps only its two providers.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenaPayScreenVM_Factory implements Factory<MenaPayScreenVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public MenaPayScreenVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MenaPayScreenVM get() {
    // The repository comes before the application, to match the view model constructor order.
    return newInstance(paymentServicesRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static MenaPayScreenVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new MenaPayScreenVM_Factory(paymentServicesRepositoryProvider, mApplicationProvider);
  }

  public static MenaPayScreenVM newInstance(PaymentServicesRepository paymentServicesRepository,
      Application application) {
    return new MenaPayScreenVM(paymentServicesRepository, application);
  }
}
