/*
 * Supplies StcBfcApiService instances by calling ApiModule's StcBfcApiService method with a
 * Retrofit taken from the stored provider each time get() runs. A null result is rejected.
 */
package com.sollalix.di;

import com.sollalix.rest.StcBfcApiService;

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
public final class ApiModule_StcBfcApiServiceFactory implements Factory<StcBfcApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Fields are assigned as given, with no null checks. A null module leads to a
   * NullPointerException only once get() calls into it.
   */
  public ApiModule_StcBfcApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcBfcApiService get() {
    return StcBfcApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcBfcApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcBfcApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Shares the type's name but is a static method. It can be called directly with a Retrofit in
   * hand, bypassing the provider.
   */
  public static StcBfcApiService StcBfcApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcBfcApiService(retrofit));
  }
}
