/*
 * Hands StcSpecialOfferApiService to Dagger by combining a stored ApiModule with a Retrofit
 * provider. get() fetches Retrofit, calls the module method and checks that the result is not
 * null; nothing is cached here.
 */
package com.sollalix.di;

import com.sollalix.rest.StcSpecialOfferApiService;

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
public final class ApiModule_StcSpecialOfferApiServiceFactory implements Factory<StcSpecialOfferApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcSpecialOfferApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcSpecialOfferApiService get() {
    return StcSpecialOfferApiService(module, retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks, so null arguments surface
   * only when get() runs.
   */
  public static ApiModule_StcSpecialOfferApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcSpecialOfferApiServiceFactory(module, retrofitProvider);
  }

  public static StcSpecialOfferApiService StcSpecialOfferApiService(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.StcSpecialOfferApiService(retrofit));
  }
}
