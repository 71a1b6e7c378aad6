/*
 * Supplies an OfferApiService through RetrofitServicesModule.offerApiService from a Retrofit given
 * by the provider. get() and the static offerApiService reach the module by the same route.
 */
package com.sollalix.network;

import com.sollalix.network.services.OfferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_OfferApiServiceFactory implements Factory<OfferApiService> {
  private final RetrofitServicesModule module;

  /**
   * Only the provider is stored; a Retrofit is fetched on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_OfferApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferApiService get() {
    // Every call asks the provider again and calls the module again.
    return offerApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_OfferApiServiceFactory create(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_OfferApiServiceFactory(module, retrofitProvider);
  }

  public static OfferApiService offerApiService(RetrofitServicesModule instance, Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.offerApiService(retrofit));
  }
}
