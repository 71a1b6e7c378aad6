/*
 * Supplies an OkHttpClient.Builder by handing HttpModule.getHttpClient a Context and an
 * HttpLoggingInterceptor, each taken from its own provider. get() and the static getHttpClient
 * both end in the same null-checked module call, so they return alike.
 */
package com.sollalix.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpModule_GetHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its get() is called on every call to this factory's get(), so the interceptor passed on is
   * whatever this provider hands out at that moment.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public HttpModule_GetHttpClientFactory(HttpModule module, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Nothing is cached: each call reads both providers and reaches the module again.
    return getHttpClient(module, contextProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static HttpModule_GetHttpClientFactory create(HttpModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new HttpModule_GetHttpClientFactory(module, contextProvider,
        httpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder getHttpClient(HttpModule instance, Context context,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getHttpClient(context, httpLoggingInterceptor));
  }
}
