/*
 * Supplies a PaymentServicesApiService by handing a Retrofit from its provider to the module
 * method of the same name. Constructing the factory stores the module and the provider without
 * calling either.
 */
package com.sollalix.network;

import com.sollalix.network.services.PaymentServicesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_PaymentServicesApiServiceFactory implements Factory<PaymentServicesApiService> {
  private final RetrofitServicesModule module;

  /**
   * Asked for a Retrofit on every get(), never stored, so the provider decides whether calls share
   * one instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_PaymentServicesApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentServicesApiService get() {
    // Every call reaches the module again, with no caching in this class.
    return PaymentServicesApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_PaymentServicesApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_PaymentServicesApiServiceFactory(module, retrofitProvider);
  }

  public static PaymentServicesApiService PaymentServicesApiService(
      RetrofitServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.PaymentServicesApiService(retrofit));
  }
}
