/*
 * Supplies a CardApiService by giving RetrofitServicesModule.cardApiService a Retrofit from the
 * provider. Construction only stores the module and the provider; no Retrofit is fetched until
 * get() is called.
 */
package com.sollalix.network;

import com.sollalix.network.services.CardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_CardApiServiceFactory implements Factory<CardApiService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_CardApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardApiService get() {
    // Each call fetches the Retrofit and calls the module again, with no caching here.
    return cardApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_CardApiServiceFactory create(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_CardApiServiceFactory(module, retrofitProvider);
  }

  public static CardApiService cardApiService(RetrofitServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cardApiService(retrofit));
  }
}
