/*
 * Supplies a DashboardApiService built by RetrofitServicesModule.dashboardApiService from a
 * provided Retrofit. Both get() and the static method lead to one null-checked module call.
 */
package com.sollalix.network;

import com.sollalix.network.services.DashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_DashboardApiServiceFactory implements Factory<DashboardApiService> {
  private final RetrofitServicesModule module;

  /**
   * Only a provider is held, so building this factory does not need a Retrofit to exist yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_DashboardApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApiService get() {
    // The Retrofit is read at call time, so each get() calls the module method once more.
    return dashboardApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_DashboardApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_DashboardApiServiceFactory(module, retrofitProvider);
  }

  public static DashboardApiService dashboardApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.dashboardApiService(retrofit));
  }
}
