/*
 * Produces StcCashWithDrawApiService for injection. get() fetches the current Retrofit and
 * delegates to the matching ApiModule method, whose non-null result is returned unchanged.
 */
package com.sollalix.di;

import com.sollalix.rest.StcCashWithDrawApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton here is metadata for Dagger's processor; the factory itself calls the module again on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideStcCashWithDrawApiServiceFactory implements Factory<StcCashWithDrawApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcCashWithDrawApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcCashWithDrawApiService get() {
    return provideStcCashWithDrawApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcCashWithDrawApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcCashWithDrawApiServiceFactory(module, retrofitProvider);
  }

  // The static form lets code that already holds a Retrofit call the module method directly; a
  // null return still ends in NullPointerException.
  public static StcCashWithDrawApiService provideStcCashWithDrawApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcCashWithDrawApiService(retrofit));
  }
}
