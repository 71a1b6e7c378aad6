/*
 * Supplies StcApiService by passing a Retrofit from its provider to
 * ApiModule.provideStcApiService. The other service factories here repeat this shape: store the
 * module and a Retrofit provider, fetch on each get(), delegate, then reject null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcApiService;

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
public final class ApiModule_ProvideStcApiServiceFactory implements Factory<StcApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcApiService get() {
    // A Retrofit is requested from the provider on every call; whether it is the same instance
    // depends on how that provider was built.
    return provideStcApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcApiServiceFactory(module, retrofitProvider);
  }

  public static StcApiService provideStcApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcApiService(retrofit));
  }
}
