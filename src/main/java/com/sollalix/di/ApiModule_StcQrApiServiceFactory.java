/*
 * Builds StcQrApiService for Dagger by asking the Retrofit provider for an instance and passing it
 * to ApiModule.StcQrApiService. The factory holds no result, so every get() call reaches the
 * module again; Singleton reuse must come from the component holding it.
 */
package com.sollalix.di;

import com.sollalix.rest.StcQrApiService;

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
public final class ApiModule_StcQrApiServiceFactory implements Factory<StcQrApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcQrApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcQrApiService get() {
    return StcQrApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcQrApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcQrApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit; a null from the module raises
   * NullPointerException here.
   */
  public static StcQrApiService StcQrApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcQrApiService(retrofit));
  }
}
