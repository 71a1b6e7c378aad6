/*
 * Supplies StcAvailableApiService instances. get() obtains a Retrofit from the provider and passes
 * it to the module method StcAvailableApiService, whose non-null result it returns.
 */
package com.sollalix.di;

import com.sollalix.rest.StcAvailableApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is metadata only. This class caches nothing, so each get() call invokes the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcAvailableApiServiceFactory implements Factory<StcAvailableApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcAvailableApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcAvailableApiService get() {
    // The call here targets the static method StcAvailableApiService declared below, not a
    // constructor, even though it shares the type's name.
    return StcAvailableApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcAvailableApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcAvailableApiServiceFactory(module, retrofitProvider);
  }

  public static StcAvailableApiService StcAvailableApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcAvailableApiService(retrofit));
  }
}
