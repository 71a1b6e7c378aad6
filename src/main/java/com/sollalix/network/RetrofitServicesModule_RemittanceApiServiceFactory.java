/*
 * Supplies a RemittanceApiService by passing a provided Retrofit to
 * RetrofitServicesModule.remittanceApiService. The static method lets callers already holding a
 * module and a Retrofit reach the same null-checked call directly.
 */
package com.sollalix.network;

import com.sollalix.network.services.RemittanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_RemittanceApiServiceFactory implements Factory<RemittanceApiService> {
  private final RetrofitServicesModule module;

  /**
   * Read on each get(); the factory keeps no Retrofit itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_RemittanceApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemittanceApiService get() {
    // No caching: each call fetches a Retrofit and calls the module once more.
    return remittanceApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_RemittanceApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_RemittanceApiServiceFactory(module, retrofitProvider);
  }

  public static RemittanceApiService remittanceApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.remittanceApiService(retrofit));
  }
}
