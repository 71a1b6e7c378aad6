/*
 * Creates SasSpecialOfferRepository objects for Dagger from a StcSpecialOfferApiService provider.
 * get() queries that provider on each call before newInstance builds the repository.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcSpecialOfferApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so nothing here ties repeated get() calls to one repository, and each call
 * returns a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SasSpecialOfferRepository_Factory implements Factory<SasSpecialOfferRepository> {
  private final Provider<StcSpecialOfferApiService> stcSpecialOfferApiServiceProvider;

  public SasSpecialOfferRepository_Factory(
      Provider<StcSpecialOfferApiService> stcSpecialOfferApiServiceProvider) {
    this.stcSpecialOfferApiServiceProvider = stcSpecialOfferApiServiceProvider;
  }

  @Override
  public SasSpecialOfferRepository get() {
    // Any exception the provider throws surfaces here, before the repository constructor runs.
    return newInstance(stcSpecialOfferApiServiceProvider.get());
  }

  public static SasSpecialOfferRepository_Factory create(
      Provider<StcSpecialOfferApiService> stcSpecialOfferApiServiceProvider) {
    return new SasSpecialOfferRepository_Factory(stcSpecialOfferApiServiceProvider);
  }

  public static SasSpecialOfferRepository newInstance(
      StcSpecialOfferApiService stcSpecialOfferApiService) {
    return new SasSpecialOfferRepository(stcSpecialOfferApiService);
  }
}
