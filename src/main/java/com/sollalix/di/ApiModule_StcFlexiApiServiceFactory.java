/*
 * Supplies StcFlexiApiService instances. Every get() pulls a Retrofit from the provider and passes
 * it to ApiModule's StcFlexiApiService method, whose non-null result is returned.
 */
package com.sollalix.di;

import com.sollalix.rest.StcFlexiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope exists only as metadata. Each get() call invokes the module method again,
 * since this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcFlexiApiServiceFactory implements Factory<StcFlexiApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcFlexiApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcFlexiApiService get() {
    return StcFlexiApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcFlexiApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcFlexiApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static and named like the type it returns. It serves callers that already hold a Retrofit and
   * throws when the module returns null.
   */
  public static StcFlexiApiService StcFlexiApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcFlexiApiService(retrofit));
  }
}
