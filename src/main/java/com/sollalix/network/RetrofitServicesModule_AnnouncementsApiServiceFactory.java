/*
 * Supplies an AnnouncementsApiService: get() takes a Retrofit from its provider and hands it to
 * the module method of the same name. The static method gives the same result when a caller
 * already holds a module and a Retrofit.
 */
package com.sollalix.network;

import com.sollalix.network.services.AnnouncementsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_AnnouncementsApiServiceFactory implements Factory<AnnouncementsApiService> {
  private final RetrofitServicesModule module;

  /**
   * Queried anew on every get(), so each call may see a different Retrofit if the provider returns
   * one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_AnnouncementsApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsApiService get() {
    return AnnouncementsApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_AnnouncementsApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_AnnouncementsApiServiceFactory(module, retrofitProvider);
  }

  public static AnnouncementsApiService AnnouncementsApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.AnnouncementsApiService(retrofit));
  }
}
