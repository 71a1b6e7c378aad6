/*
 * Creates FlexiCprVerificationRepository objects for Dagger from a StcFlexiApiService provider.
 * get() resolves the service, and newInstance wraps it in a new repository.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcFlexiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, unlike OfferDetailRepository_Factory, which uses the same service type, so
 * each get() yields a separate repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlexiCprVerificationRepository_Factory implements Factory<FlexiCprVerificationRepository> {
  private final Provider<StcFlexiApiService> stcFlexiApiServiceProvider;

  public FlexiCprVerificationRepository_Factory(
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    // The provider is stored, not called, so the service is first requested when get() runs.
    this.stcFlexiApiServiceProvider = stcFlexiApiServiceProvider;
  }

  @Override
  public FlexiCprVerificationRepository get() {
    return newInstance(stcFlexiApiServiceProvider.get());
  }

  public static FlexiCprVerificationRepository_Factory create(
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    return new FlexiCprVerificationRepository_Factory(stcFlexiApiServiceProvider);
  }

  public static FlexiCprVerificationRepository newInstance(
      StcFlexiApiService stcFlexiApiService) {
    return new FlexiCprVerificationRepository(stcFlexiApiService);
  }
}
