/*
 * Gives Dagger a StcZenjApiService by feeding a Retrofit from the stored provider into the
 * module's StcZenjApiService method. Each get() repeats both steps, and a null result is turned
 * into NullPointerException rather than injected.
 */
package com.sollalix.di;

import com.sollalix.rest.StcZenjApiService;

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
public final class ApiModule_StcZenjApiServiceFactory implements Factory<StcZenjApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcZenjApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcZenjApiService get() {
    return StcZenjApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcZenjApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcZenjApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already in hand; it performs the same
   * null check as get().
   */
  public static StcZenjApiService StcZenjApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StcZenjApiService(retrofit));
  }
}
