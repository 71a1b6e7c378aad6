/*
 * Supplies StcPrepaidCardsApiService to Dagger. Each get() takes a Retrofit from the stored
 * provider, passes it to the module's StcPrepaidCardsApiService method and rejects a null result.
 * No built instance is kept here, so reuse under the Singleton scope depends on whoever holds this
 * factory.
 */
package com.sollalix.di;

import com.sollalix.rest.StcPrepaidCardsApiService;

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
public final class ApiModule_StcPrepaidCardsApiServiceFactory implements Factory<StcPrepaidCardsApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StcPrepaidCardsApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcPrepaidCardsApiService get() {
    return StcPrepaidCardsApiService(module, retrofitProvider.get());
  }

  public static ApiModule_StcPrepaidCardsApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcPrepaidCardsApiServiceFactory(module, retrofitProvider);
  }

  public static StcPrepaidCardsApiService StcPrepaidCardsApiService(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a bad
    // binding fails at injection time rather than at first use of the service.
    return Preconditions.checkNotNullFromProvides(instance.StcPrepaidCardsApiService(retrofit));
  }
}
