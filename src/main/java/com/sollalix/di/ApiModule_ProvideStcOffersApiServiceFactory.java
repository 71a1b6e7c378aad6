/*
 * Supplies StcOffersApiService instances. get() pulls a Retrofit from retrofitProvider, passes it
 * to ApiModule's provideStcOffersApiService, and returns the result once a null check passes.
 */
package com.sollalix.di;

import com.sollalix.rest.StcOffersApiService;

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
public final class ApiModule_ProvideStcOffersApiServiceFactory implements Factory<StcOffersApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both references are stored without checks. A null module or provider fails only on the first
   * get() call, not here.
   */
  public ApiModule_ProvideStcOffersApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcOffersApiService get() {
    // retrofitProvider.get() runs on every call and before the module method is entered, so any
    // failure in building Retrofit surfaces first.
    return provideStcOffersApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcOffersApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcOffersApiServiceFactory(module, retrofitProvider);
  }

  public static StcOffersApiService provideStcOffersApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcOffersApiService(retrofit));
  }
}
