/*
 * Supplies StcPaymentFavoriteApiService instances. Each get() resolves a Retrofit from the
 * provider and delegates to ApiModule's StcPaymentFavoriteApiService method, returning its result
 * only when non-null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcPaymentFavoriteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is metadata only. This class holds no instance, so the module method runs
 * again on each get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcPaymentFavoriteApiServiceFactory implements Factory<StcPaymentFavoriteApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores module and provider unchecked. A null argument is not detected until get() dereferences
   * it.
   */
  public ApiModule_StcPaymentFavoriteApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcPaymentFavoriteApiService get() {
    return StcPaymentFavoriteApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcPaymentFavoriteApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcPaymentFavoriteApiServiceFactory(module, retrofitProvider);
  }

  public static StcPaymentFavoriteApiService StcPaymentFavoriteApiService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, keeping
    // null out of callers' hands.
    return Preconditions.checkNotNullFromProvides(instance.StcPaymentFavoriteApiService(retrofit));
  }
}
