/*
 * Supplies a SavedDebitCardsApiService to Dagger by passing a Retrofit from its provider to
 * RetrofitServicesModule.SavedDebitCardsApiService. get() fetches a Retrofit from the provider on
 * every call and hands it to the static helper, which throws instead of returning null.
 */
package com.sollalix.network;

import com.sollalix.network.services.SavedDebitCardsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_SavedDebitCardsApiServiceFactory implements Factory<SavedDebitCardsApiService> {
  private final RetrofitServicesModule module;

  /**
   * Held unresolved: the Retrofit is only requested when get() runs, not when the factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_SavedDebitCardsApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedDebitCardsApiService get() {
    return SavedDebitCardsApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_SavedDebitCardsApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_SavedDebitCardsApiServiceFactory(module, retrofitProvider);
  }

  public static SavedDebitCardsApiService SavedDebitCardsApiService(
      RetrofitServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.SavedDebitCardsApiService(retrofit));
  }
}
