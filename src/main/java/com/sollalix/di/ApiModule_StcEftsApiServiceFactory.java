/*
 * Supplies StcEftsApiService instances. The factory holds an ApiModule and a Retrofit provider,
 * and each get() combines them through the static StcEftsApiService method with a null check.
 */
package com.sollalix.di;

import com.sollalix.rest.StcEftsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is recorded here as metadata only. No instance is held, so each get() reaches the
 * module method anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcEftsApiServiceFactory implements Factory<StcEftsApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcEftsApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcEftsApiService get() {
    return StcEftsApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcEftsApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcEftsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static and named like the type. Callers with a Retrofit can use it directly. A null instance
   * throws a NullPointerException immediately.
   */
  public static StcEftsApiService StcEftsApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcEftsApiService(retrofit));
  }
}
