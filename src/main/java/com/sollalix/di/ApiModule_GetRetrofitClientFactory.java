/*
 * Builds the Retrofit binding. get() asks one provider for the Application and another for the
 * OkHttpClient.Builder, then hands both to ApiModule.getRetrofitClient. The builder input is what
 * ApiModule_GetHttpClientFactory yields, and the Retrofit output feeds the Provider<Retrofit> of
 * each service factory below.
 */
package com.sollalix.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetRetrofitClientFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public ApiModule_GetRetrofitClientFactory(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient.Builder> httpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the Application is fetched before the client
    // builder. If either provider throws, the module method is never called.
    return getRetrofitClient(module, applicationProvider.get(), httpClientProvider.get());
  }

  public static ApiModule_GetRetrofitClientFactory create(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient.Builder> httpClientProvider) {
    return new ApiModule_GetRetrofitClientFactory(module, applicationProvider, httpClientProvider);
  }

  // A null from the module ends in a NullPointerException here rather than reaching Retrofit
  // consumers.
  public static Retrofit getRetrofitClient(ApiModule instance, Application application,
      OkHttpClient.Builder httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitClient(application, httpClient));
  }
}
