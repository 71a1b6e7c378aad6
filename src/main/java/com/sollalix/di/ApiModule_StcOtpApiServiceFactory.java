/*
 * Supplies StcOtpApiService instances. get() takes a Retrofit from retrofitProvider and passes it
 * with the held module to the static StcOtpApiService method, which checks for null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcOtpApiService;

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
public final class ApiModule_StcOtpApiServiceFactory implements Factory<StcOtpApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcOtpApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched anew on every call and before the module method runs, so provider
   * errors come first.
   */
  @Override
  public StcOtpApiService get() {
    return StcOtpApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcOtpApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcOtpApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Named like the type but static. It can be called with an existing Retrofit, and throws a
   * NullPointerException when the module returns null.
   */
  public static StcOtpApiService StcOtpApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcOtpApiService(retrofit));
  }
}
