/*
 * Supplies StcNotificationApiService instances for dependency injection. get() takes a Retrofit
 * from the stored provider and hands it, with the held ApiModule, to the module's
 * provideStcNotificationApiService method, then rejects a null result.
 */
package com.sollalix.di;

import com.sollalix.rest.StcNotificationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded only as metadata. This class keeps no cached instance, so each
 * get() call asks the module for a service again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideStcNotificationApiServiceFactory implements Factory<StcNotificationApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcNotificationApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcNotificationApiService get() {
    return provideStcNotificationApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStcNotificationApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcNotificationApiServiceFactory(module, retrofitProvider);
  }

  public static StcNotificationApiService provideStcNotificationApiService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideStcNotificationApiService(retrofit));
  }
}
