/*
 * Provides StcHistoryApiService. get() resolves Retrofit through the provider, delegates to
 * ApiModule.provideStcHistoryApiService, and returns the checked result. Construction only stores
 * the module and the provider, so nothing is resolved until get() is first called.
 */
package com.sollalix.di;

import com.sollalix.rest.StcHistoryApiService;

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
public final class ApiModule_ProvideStcHistoryApiServiceFactory implements Factory<StcHistoryApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcHistoryApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcHistoryApiService get() {
    return provideStcHistoryApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcHistoryApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static factory method, equivalent to calling the constructor directly.
    return new ApiModule_ProvideStcHistoryApiServiceFactory(module, retrofitProvider);
  }

  // Can be called with a Retrofit that is already resolved; a null from the module throws
  // NullPointerException instead of being returned.
  public static StcHistoryApiService provideStcHistoryApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcHistoryApiService(retrofit));
  }
}
