/*
 * Supplies a GatewaysApiService: get() reads a Retrofit from its provider and passes it with the
 * module to the static method of the same name, which calls the module and checks the result for
 * null.
 */
package com.sollalix.network;

import com.sollalix.network.services.GatewaysApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_GatewaysApiServiceFactory implements Factory<GatewaysApiService> {
  private final RetrofitServicesModule module;

  /**
   * Read on every get(); no Retrofit is kept in this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_GatewaysApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GatewaysApiService get() {
    return GatewaysApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_GatewaysApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_GatewaysApiServiceFactory(module, retrofitProvider);
  }

  public static GatewaysApiService GatewaysApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null returned by the module throws NullPointerException instead of being passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.GatewaysApiService(retrofit));
  }
}
