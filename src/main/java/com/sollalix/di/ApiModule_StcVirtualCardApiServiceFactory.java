/*
 * Produces StcVirtualCardApiService for Dagger. get() draws Retrofit from the provider given at
 * construction and passes it to ApiModule.StcVirtualCardApiService, failing on a null return. The
 * Singleton scope is only metadata here; the factory itself calls the module anew each time.
 */
package com.sollalix.di;

import com.sollalix.rest.StcVirtualCardApiService;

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
public final class ApiModule_StcVirtualCardApiServiceFactory implements Factory<StcVirtualCardApiService> {
  private final ApiModule module;

  /**
   * Resolved inside get(), so a Retrofit is obtained only when the service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcVirtualCardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcVirtualCardApiService get() {
    return StcVirtualCardApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcVirtualCardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcVirtualCardApiServiceFactory(module, retrofitProvider);
  }

  public static StcVirtualCardApiService StcVirtualCardApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcVirtualCardApiService(retrofit));
  }
}
