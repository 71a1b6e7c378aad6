/*
 * Supplies a NotificationsApiService by passing a provided Retrofit to the module's
 * NotificationsApiService method. Building the factory does no work beyond storing the module and
 * the provider.
 */
package com.sollalix.network;

import com.sollalix.network.services.NotificationsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_NotificationsApiServiceFactory implements Factory<NotificationsApiService> {
  private final RetrofitServicesModule module;

  /**
   * Read again on every get(), so the Retrofit used is whatever the provider returns at that
   * moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_NotificationsApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApiService get() {
    return NotificationsApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_NotificationsApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_NotificationsApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationsApiService NotificationsApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null never leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.NotificationsApiService(retrofit));
  }
}
