/*
 * Dagger factory for the OkHttpClient.Builder binding. get() first pulls an HttpLoggingInterceptor
 * from its provider, then passes it to ApiModule.getHttpClient. The module and the provider are
 * fixed at construction, and nothing is cached here, so each get() repeats both steps.
 */
package com.sollalix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Singleton scope is recorded only as metadata; this class itself does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_GetHttpClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return getHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_GetHttpClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_GetHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  // Throws NullPointerException if the module method returns null, so the module method here may
  // not yield null.
  public static OkHttpClient.Builder getHttpClient(ApiModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpClient(httpLoggingInterceptor));
  }
}
