/*
 * Creates OfferDetailRepository objects for Dagger and passes each one a StcFlexiApiService taken
 * from a provider at the moment get() is called.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcFlexiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, yet this class builds a new repository per get(). It shares its
 * service type with FlexiCprVerificationRepository_Factory, which is unscoped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailRepository_Factory implements Factory<OfferDetailRepository> {
  private final Provider<StcFlexiApiService> stcFlexiApiServiceProvider;

  public OfferDetailRepository_Factory(Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    this.stcFlexiApiServiceProvider = stcFlexiApiServiceProvider;
  }

  @Override
  public OfferDetailRepository get() {
    return newInstance(stcFlexiApiServiceProvider.get());
  }

  public static OfferDetailRepository_Factory create(
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    return new OfferDetailRepository_Factory(stcFlexiApiServiceProvider);
  }

  // A direct constructor call with no checks, so a null service is passed through as it is.
  public static OfferDetailRepository newInstance(StcFlexiApiService stcFlexiApiService) {
    return new OfferDetailRepository(stcFlexiApiService);
  }
}
