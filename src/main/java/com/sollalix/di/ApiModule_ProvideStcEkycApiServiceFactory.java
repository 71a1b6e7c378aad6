/*
 * Delivers StcEkycApiService by chaining two steps on every get(): retrieve a Retrofit from the
 * injected provider, then call ApiModule.provideStcEkycApiService with it.
 */
package com.sollalix.di;

import com.sollalix.rest.StcEkycApiService;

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
public final class ApiModule_ProvideStcEkycApiServiceFactory implements Factory<StcEkycApiService> {
  // Supplied by the caller and used as the receiver of the module's provider method; the factory
  // does not create it.
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcEkycApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcEkycApiService get() {
    return provideStcEkycApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcEkycApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcEkycApiServiceFactory(module, retrofitProvider);
  }

  // Performs the actual module call plus a null check; get() is only a thin wrapper that gathers
  // the argument.
  public static StcEkycApiService provideStcEkycApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcEkycApiService(retrofit));
  }
}
