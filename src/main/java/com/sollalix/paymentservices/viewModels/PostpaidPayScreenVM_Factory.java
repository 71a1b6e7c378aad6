/*
 * Builds PostpaidPayScreenVM instances for Dagger. The three providers are stored when the factory
 * is constructed, and each get() call pulls one value from each provider and passes them through
 * newInstance to the view model's constructor. create() only wraps the constructor. newInstance
 * lets a caller that already holds the three dependencies build the view model directly.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostpaidPayScreenVM_Factory implements Factory<PostpaidPayScreenVM> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<PostpaidIdentifierInjection> identifierInjectionProvider;

  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public PostpaidPayScreenVM_Factory(
      Provider<PostpaidIdentifierInjection> identifierInjectionProvider,
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostpaidPayScreenVM get() {
    // Providers are queried in constructor-argument order. Every call returns a new view model, so
    // any reuse or caching is up to the caller.
    return newInstance(identifierInjectionProvider.get(), paymentServicesRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static PostpaidPayScreenVM_Factory create(
      Provider<PostpaidIdentifierInjection> identifierInjectionProvider,
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new PostpaidPayScreenVM_Factory(identifierInjectionProvider, paymentServicesRepositoryProvider, mApplicationProvider);
  }

  public static PostpaidPayScreenVM newInstance(PostpaidIdentifierInjection identifierInjection,
      PaymentServicesRepository paymentServicesRepository, Application mApplication) {
    return new PostpaidPayScreenVM(identifierInjection, paymentServicesRepository, mApplication);
  }
}
