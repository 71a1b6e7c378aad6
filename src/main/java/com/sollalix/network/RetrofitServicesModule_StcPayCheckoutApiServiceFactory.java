/*
 * Supplies a StcPayCheckoutApiService to Dagger: get() pulls a Retrofit from the provider and has
 * RetrofitServicesModule build the service from it.
 */
package com.sollalix.network;

import com.sollalix.network.services.StcPayCheckoutApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_StcPayCheckoutApiServiceFactory implements Factory<StcPayCheckoutApiService> {
  private final RetrofitServicesModule module;

  /**
   * Kept as a provider so the Retrofit is resolved only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_StcPayCheckoutApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcPayCheckoutApiService get() {
    return StcPayCheckoutApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_StcPayCheckoutApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    // Builds a new factory on every call and keeps no cache of the service it produces.
    return new RetrofitServicesModule_StcPayCheckoutApiServiceFactory(module, retrofitProvider);
  }

  public static StcPayCheckoutApiService StcPayCheckoutApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.StcPayCheckoutApiService(retrofit));
  }
}
