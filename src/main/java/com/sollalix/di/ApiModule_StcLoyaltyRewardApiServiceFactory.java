/*
 * Supplies StcLoyaltyRewardApiService instances. The factory keeps one ApiModule and a Retrofit
 * provider, and each get() joins them through the static StcLoyaltyRewardApiService method.
 */
package com.sollalix.di;

import com.sollalix.rest.StcLoyaltyRewardApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is noted as metadata only. Nothing here stores the service, so repeated get() calls
 * each reach the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcLoyaltyRewardApiServiceFactory implements Factory<StcLoyaltyRewardApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Assigns the arguments without validation. A null module surfaces as a NullPointerException
   * only on get().
   */
  public ApiModule_StcLoyaltyRewardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcLoyaltyRewardApiService get() {
    return StcLoyaltyRewardApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcLoyaltyRewardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcLoyaltyRewardApiServiceFactory(module, retrofitProvider);
  }

  public static StcLoyaltyRewardApiService StcLoyaltyRewardApiService(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.StcLoyaltyRewardApiService(retrofit));
  }
}
