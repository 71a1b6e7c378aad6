/*
 * Supplies a PaymentApiService: get() takes a Retrofit from the provider and passes it to
 * RetrofitServicesModule.paymentApiService through the static helper, which checks for null.
 */
package com.sollalix.network;

import com.sollalix.network.services.PaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_PaymentApiServiceFactory implements Factory<PaymentApiService> {
  private final RetrofitServicesModule module;

  /**
   * The provider is read at each get(), so this factory holds no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_PaymentApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    // Nothing is cached, so each call builds its result through the module again.
    return paymentApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_PaymentApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_PaymentApiServiceFactory(module, retrofitProvider);
  }

  public static PaymentApiService paymentApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.paymentApiService(retrofit));
  }
}
