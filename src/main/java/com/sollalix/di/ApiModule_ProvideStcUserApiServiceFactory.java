/*
 * Supplies StcUserApiService instances. get() fetches Retrofit from the provider and routes it
 * through the static provideStcUserApiService, which calls the module and enforces a non-null
 * result.
 */
package com.sollalix.di;

import com.sollalix.rest.StcUserApiService;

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
public final class ApiModule_ProvideStcUserApiServiceFactory implements Factory<StcUserApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the module and provider for the factory's lifetime. Neither is checked, so misuse shows
   * up only on get().
   */
  public ApiModule_ProvideStcUserApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcUserApiService get() {
    return provideStcUserApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcUserApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcUserApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand. It throws a
   * NullPointerException if the module returns null.
   */
  public static StcUserApiService provideStcUserApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcUserApiService(retrofit));
  }
}
