/*
 * Supplies StcPlasticCardApiService instances. get() obtains a Retrofit from the stored provider
 * and hands it to the module's StcPlasticCardApiService method, rejecting a null result.
 */
package com.sollalix.di;

import com.sollalix.rest.StcPlasticCardApiService;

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
public final class ApiModule_StcPlasticCardApiServiceFactory implements Factory<StcPlasticCardApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcPlasticCardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcPlasticCardApiService get() {
    // Queries the provider on every call, before entering the module method, so a Retrofit failure
    // stops the call early.
    return StcPlasticCardApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcPlasticCardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcPlasticCardApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static and sharing the type's name. It allows building the service from an existing Retrofit
   * and throws if the module returns null or the instance is null.
   */
  public static StcPlasticCardApiService StcPlasticCardApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcPlasticCardApiService(retrofit));
  }
}
