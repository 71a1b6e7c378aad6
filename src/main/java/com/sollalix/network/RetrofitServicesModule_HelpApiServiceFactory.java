/*
 * Supplies a HelpApiService by handing a Retrofit from the provider to the module's HelpApiService
 * method. The static method lets callers that already hold both inputs skip the provider.
 */
package com.sollalix.network;

import com.sollalix.network.services.HelpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_HelpApiServiceFactory implements Factory<HelpApiService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_HelpApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpApiService get() {
    // Each call gets a fresh answer from the provider and a new module call; nothing is cached.
    return HelpApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_HelpApiServiceFactory create(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_HelpApiServiceFactory(module, retrofitProvider);
  }

  public static HelpApiService HelpApiService(RetrofitServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.HelpApiService(retrofit));
  }
}
