package com.sollalix.network;

import com.sollalix.network.services.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserApiService built from the Retrofit provider.
 */
public final class RetrofitServicesModule_UserApiServiceFactory implements Factory<UserApiService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_UserApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // Each call resolves Retrofit and forwards it, with the module, to the static helper below.
    return userApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_UserApiServiceFactory create(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    // No dependency is resolved at creation time, only at get().
    return new RetrofitServicesModule_UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService userApiService(RetrofitServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.userApiService(retrofit));
  }
}
