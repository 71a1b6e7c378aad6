/*
 * Supplies a SendMoneyApiService to Dagger through RetrofitServicesModule, reading one Retrofit
 * from the injected provider per request.
 */
package com.sollalix.network;

import com.sollalix.network.services.SendMoneyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_SendMoneyApiServiceFactory implements Factory<SendMoneyApiService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_SendMoneyApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendMoneyApiService get() {
    // The provider is read on each get(), so whether the same Retrofit comes back depends on that
    // provider's scope, not on this factory.
    return SendMoneyApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_SendMoneyApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_SendMoneyApiServiceFactory(module, retrofitProvider);
  }

  public static SendMoneyApiService SendMoneyApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(instance.SendMoneyApiService(retrofit));
  }
}
