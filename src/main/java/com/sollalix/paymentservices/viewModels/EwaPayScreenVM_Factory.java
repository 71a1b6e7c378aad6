/*
 * Builds EwaPayScreenVM instances for Dagger from two providers, the payment services repository
 * and the application. Each get() resolves both providers and passes the values to newInstance,
 * which calls the view model constructor. create() is the static way to build the factory, which
 * keeps only its two providers.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwaPayScreenVM_Factory implements Factory<EwaPayScreenVM> {
  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public EwaPayScreenVM_Factory(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EwaPayScreenVM get() {
    // The repository comes before the application, to match the view model constructor order.
    return newInstance(paymentServicesRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static EwaPayScreenVM_Factory create(
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new EwaPayScreenVM_Factory(paymentServicesRepositoryProvider, mApplicationProvider);
  }

  public static EwaPayScreenVM newInstance(PaymentServicesRepository paymentServicesRepository,
      Application application) {
    return new EwaPayScreenVM(paymentServicesRepository, application);
  }
}
