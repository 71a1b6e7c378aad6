/*
 * Supplies StcPaymentApiService instances. Each get() resolves a Retrofit through the provider and
 * delegates to ApiModule's provideStcPaymentApiService, guarding against a null return.
 */
package com.sollalix.di;

import com.sollalix.rest.StcPaymentApiService;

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
public final class ApiModule_ProvideStcPaymentApiServiceFactory implements Factory<StcPaymentApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcPaymentApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcPaymentApiService get() {
    return provideStcPaymentApiService(module, retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory from a module and a
   * Retrofit provider without naming the constructor.
   */
  public static ApiModule_ProvideStcPaymentApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcPaymentApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit obtain the service directly, skipping the
   * provider. A null instance throws a NullPointerException at the call.
   */
  public static StcPaymentApiService provideStcPaymentApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStcPaymentApiService(retrofit));
  }
}
