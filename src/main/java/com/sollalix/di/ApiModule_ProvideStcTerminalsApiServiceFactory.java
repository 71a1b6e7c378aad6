/*
 * Supplies StcTerminalsApiService instances. The factory pairs one ApiModule with a Retrofit
 * provider and, on each get(), calls the module's provideStcTerminalsApiService with a freshly
 * obtained Retrofit.
 */
package com.sollalix.di;

import com.sollalix.rest.StcTerminalsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton appears only as scope metadata. Nothing here stores the built service, so repeated
 * get() calls each reach the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideStcTerminalsApiServiceFactory implements Factory<StcTerminalsApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcTerminalsApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcTerminalsApiService get() {
    return provideStcTerminalsApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcTerminalsApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcTerminalsApiServiceFactory(module, retrofitProvider);
  }

  public static StcTerminalsApiService provideStcTerminalsApiService(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, so no null service
    // leaves the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStcTerminalsApiService(retrofit));
  }
}
