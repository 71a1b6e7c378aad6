/*
 * Factory behind StcDebitCardApiService injection. It holds the ApiModule and a Retrofit provider
 * from construction. Each get() obtains a Retrofit, calls provideStcDebitCardApiService on the
 * module with it, and checks that the result is non-null before returning it.
 */
package com.sollalix.di;

import com.sollalix.rest.StcDebitCardApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideStcDebitCardApiServiceFactory implements Factory<StcDebitCardApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStcDebitCardApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcDebitCardApiService get() {
    return provideStcDebitCardApiService(module, retrofitProvider.get());
  }

  // Builds a new factory on each call; factories made this way share nothing.
  public static ApiModule_ProvideStcDebitCardApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStcDebitCardApiServiceFactory(module, retrofitProvider);
  }

  public static StcDebitCardApiService provideStcDebitCardApiService(ApiModule instance,
      Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideStcDebitCardApiService(retrofit));
  }
}
