/*
 * Builds a Retrofit instance through HttpModule.getRetrofitClient from a Context and an
 * OkHttpClient.Builder. That builder type is what HttpModule_GetHttpClientFactory yields, so the
 * two factories can be chained. get() and the static getRetrofitClient share one null-checked
 * path.
 */
package com.sollalix.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_GetRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is a provider rather than a builder, so a builder is fetched on each get() and never kept
   * by this factory.
   */
  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public HttpModule_GetRetrofitClientFactory(HttpModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitClient(module, contextProvider.get(), httpClientProvider.get());
  }

  public static HttpModule_GetRetrofitClientFactory create(HttpModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new HttpModule_GetRetrofitClientFactory(module, contextProvider, httpClientProvider);
  }

  public static Retrofit getRetrofitClient(HttpModule instance, Context context,
      OkHttpClient.Builder httpClient) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // service factories that take a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitClient(context, httpClient));
  }
}
