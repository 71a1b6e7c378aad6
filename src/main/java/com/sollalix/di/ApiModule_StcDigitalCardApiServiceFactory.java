/*
 * Supplies StcDigitalCardApiService instances. get() resolves Retrofit from the provider, then
 * delegates to the module's StcDigitalCardApiService method, returning its result only if it is
 * non-null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcDigitalCardApiService;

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
public final class ApiModule_StcDigitalCardApiServiceFactory implements Factory<StcDigitalCardApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcDigitalCardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcDigitalCardApiService get() {
    // The provider is queried on every call, before the module method runs. A failing provider
    // therefore stops the call before the module is touched.
    return StcDigitalCardApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcDigitalCardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcDigitalCardApiServiceFactory(module, retrofitProvider);
  }

  public static StcDigitalCardApiService StcDigitalCardApiService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so callers can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.StcDigitalCardApiService(retrofit));
  }
}
