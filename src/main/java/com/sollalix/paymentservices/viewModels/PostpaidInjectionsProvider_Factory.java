/*
 * Dagger factory for PostpaidInjectionsProvider, which needs a PostpaidIdentifierInjection, the
 * payment services repository and the Application. create() only stores the three providers. Each
 * get() reads them and passes the values through newInstance, so every call makes a new provider
 * object with its own freshly requested dependencies.
 */
package com.sollalix.paymentservices.viewModels;

import android.app.Application;

import com.sollalix.repository.paymentServices.PaymentServicesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostpaidInjectionsProvider_Factory implements Factory<PostpaidInjectionsProvider> {
  /**
   * Supplies the PostpaidIdentifierInjection, the first constructor argument. It is asked for
   * again on each get().
   */
  private final Provider<PostpaidIdentifierInjection> identifierInjectionProvider;

  private final Provider<PaymentServicesRepository> paymentServicesRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers; none is called until get().
   */
  public PostpaidInjectionsProvider_Factory(
      Provider<PostpaidIdentifierInjection> identifierInjectionProvider,
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.paymentServicesRepositoryProvider = paymentServicesRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PostpaidInjectionsProvider get() {
    // The order identifier injection, repository, application must match newInstance and the
    // constructor. Each call reads every provider again and does not reuse earlier values.
    return newInstance(identifierInjectionProvider.get(), paymentServicesRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static PostpaidInjectionsProvider_Factory create(
      Provider<PostpaidIdentifierInjection> identifierInjectionProvider,
      Provider<PaymentServicesRepository> paymentServicesRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new PostpaidInjectionsProvider_Factory(identifierInjectionProvider, paymentServicesRepositoryProvider, mApplicationProvider);
  }

  /**
   * Builds the object directly from values the caller already has, with no checks on them.
   */
  public static PostpaidInjectionsProvider newInstance(
      PostpaidIdentifierInjection identifierInjection,
      PaymentServicesRepository paymentServicesRepository, Application mApplication) {
    return new PostpaidInjectionsProvider(identifierInjection, paymentServicesRepository, mApplication);
  }
}
