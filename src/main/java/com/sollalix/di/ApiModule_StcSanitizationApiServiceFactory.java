/*
 * Provides StcSanitizationApiService to Dagger. The constructor, or create(), fixes one ApiModule
 * and one Retrofit provider. get() then resolves Retrofit and calls the module's
 * StcSanitizationApiService method through the static helper, which refuses null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcSanitizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_StcSanitizationApiServiceFactory implements Factory<StcSanitizationApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcSanitizationApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved on every call rather than at construction, so it is requested only when a
   * service is asked for.
   */
  @Override
  public StcSanitizationApiService get() {
    return StcSanitizationApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcSanitizationApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcSanitizationApiServiceFactory(module, retrofitProvider);
  }

  public static StcSanitizationApiService StcSanitizationApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcSanitizationApiService(retrofit));
  }
}
