/*
 * Supplies a HistoryApiService from RetrofitServicesModule, using a Retrofit taken from the
 * provider. The constructor and create only store their inputs; the work happens in get().
 */
package com.sollalix.network;

import com.sollalix.network.services.HistoryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_HistoryApiServiceFactory implements Factory<HistoryApiService> {
  private final RetrofitServicesModule module;

  /**
   * The provider is asked for a Retrofit at each get() and never stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_HistoryApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApiService get() {
    // No caching here: every call reaches the module again.
    return HistoryApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_HistoryApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_HistoryApiServiceFactory(module, retrofitProvider);
  }

  public static HistoryApiService HistoryApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.HistoryApiService(retrofit));
  }
}
