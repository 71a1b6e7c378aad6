/*
 * Supplies StcFavoriteContactApiService for injection. On each get() it reads a Retrofit from its
 * provider, forwards it to ApiModule.provideStcFavoriteContactApiService, and returns the result
 * once it passes a non-null check.
 */
package com.sollalix.di;

import com.sollalix.rest.StcFavoriteContactApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideStcFavoriteContactApiServiceFactory implements Factory<StcFavoriteContactApiService> {
  private final ApiModule module;

  // Stored as a provider rather than a Retrofit, so the Retrofit is resolved lazily, only when
  // get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcFavoriteContactApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcFavoriteContactApiService get() {
    return provideStcFavoriteContactApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcFavoriteContactApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcFavoriteContactApiServiceFactory(module, retrofitProvider);
  }

  // Entry point that skips the provider; a null service from the module raises
  // NullPointerException here.
  public static StcFavoriteContactApiService provideStcFavoriteContactApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcFavoriteContactApiService(retrofit));
  }
}
