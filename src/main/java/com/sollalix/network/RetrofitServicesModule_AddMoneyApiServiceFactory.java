/*
 * Supplies an AddMoneyApiService by passing a Retrofit from its provider to
 * RetrofitServicesModule.addMoneyApiService. Retrofit is the type
 * HttpModule_GetRetrofitClientFactory produces, so this factory can take its input from that one.
 */
package com.sollalix.network;

import com.sollalix.network.services.AddMoneyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_AddMoneyApiServiceFactory implements Factory<AddMoneyApiService> {
  private final RetrofitServicesModule module;

  /**
   * Read again on each get(); the factory never stores a Retrofit itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_AddMoneyApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddMoneyApiService get() {
    return addMoneyApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_AddMoneyApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_AddMoneyApiServiceFactory(module, retrofitProvider);
  }

  public static AddMoneyApiService addMoneyApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.addMoneyApiService(retrofit));
  }
}
