/*
 * Root of the networking chain. Having no dependencies of its own, it just calls
 * ApiModule.httpLoggingInterceptor on the stored module, and the result feeds
 * ApiModule_GetHttpClientFactory.
 */
package com.sollalix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_HttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  // Static counterpart to the constructor; each call returns a new factory.
  public static ApiModule_HttpLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_HttpLoggingInterceptorFactory(module);
  }

  // Callable without a factory instance; a null interceptor is rejected with NullPointerException.
  public static HttpLoggingInterceptor httpLoggingInterceptor(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
