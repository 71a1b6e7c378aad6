/*
 * Dagger factory for StcGoCardApiService. Like the other service factories here, it depends only
 * on the Retrofit binding and the ApiModule instance, and it resolves the Retrofit on each get()
 * before delegating to provideStcGoCardApiService.
 */
package com.sollalix.di;

import com.sollalix.rest.StcGoCardApiService;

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
public final class ApiModule_ProvideStcGoCardApiServiceFactory implements Factory<StcGoCardApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcGoCardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcGoCardApiService get() {
    // The provider is called before the module method, so a failure while building Retrofit
    // surfaces here and the module method is never reached.
    return provideStcGoCardApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcGoCardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcGoCardApiServiceFactory(module, retrofitProvider);
  }

  // Null results are rejected with NullPointerException.
  public static StcGoCardApiService provideStcGoCardApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcGoCardApiService(retrofit));
  }
}
