/*
 * Supplies StcEmergencyCreditApiService instances. get() takes a Retrofit from retrofitProvider
 * and hands it to the module's StcEmergencyCreditApiService method, returning the service after
 * rejecting null.
 */
package com.sollalix.di;

import com.sollalix.rest.StcEmergencyCreditApiService;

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
public final class ApiModule_StcEmergencyCreditApiServiceFactory implements Factory<StcEmergencyCreditApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the two collaborators unchecked. Passing null is not caught here and only fails when
   * get() dereferences it.
   */
  public ApiModule_StcEmergencyCreditApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StcEmergencyCreditApiService get() {
    return StcEmergencyCreditApiService(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments, returning a new factory on
   * each call rather than a shared one.
   */
  public static ApiModule_StcEmergencyCreditApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StcEmergencyCreditApiServiceFactory(module, retrofitProvider);
  }

  public static StcEmergencyCreditApiService StcEmergencyCreditApiService(ApiModule instance,
      Retrofit retrofit) {
    // A null returned by the module method becomes a NullPointerException here, so a null service
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.StcEmergencyCreditApiService(retrofit));
  }
}
