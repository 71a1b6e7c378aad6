/*
 * Builds FavoriteRepository objects for Dagger. It resolves a StcPaymentFavoriteApiService from
 * its provider and passes it to the repository constructor. The singleton scope marker is metadata
 * for Dagger only. The factory keeps no instance of its own, so every get() call creates a new
 * repository.
 */
package com.sollalix.billpayments;

import com.sollalix.rest.StcPaymentFavoriteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<StcPaymentFavoriteApiService> stcPaymentFavoriteApiServiceProvider;

  public FavoriteRepository_Factory(
      Provider<StcPaymentFavoriteApiService> stcPaymentFavoriteApiServiceProvider) {
    this.stcPaymentFavoriteApiServiceProvider = stcPaymentFavoriteApiServiceProvider;
  }

  @Override
  public FavoriteRepository get() {
    // The provider is asked at call time, not in the constructor, so the service is resolved only
    // once a repository is actually requested.
    return newInstance(stcPaymentFavoriteApiServiceProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<StcPaymentFavoriteApiService> stcPaymentFavoriteApiServiceProvider) {
    return new FavoriteRepository_Factory(stcPaymentFavoriteApiServiceProvider);
  }

  public static FavoriteRepository newInstance(
      StcPaymentFavoriteApiService stcPaymentFavoriteApiService) {
    return new FavoriteRepository(stcPaymentFavoriteApiService);
  }
}
