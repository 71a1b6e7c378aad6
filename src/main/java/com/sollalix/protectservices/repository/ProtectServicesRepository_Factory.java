/*
 * Supplies ProtectServicesRepository objects to Dagger and pulls the StcSanitizationApiService
 * from a provider each time one is built. get() resolves the dependency and hands it to
 * newInstance, which other code can also call directly with a service it already holds.
 */
package com.sollalix.protectservices.repository;

import com.sollalix.rest.StcSanitizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded in this annotation: the factory itself builds a new repository
 * on every get(), and no reuse happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtectServicesRepository_Factory implements Factory<ProtectServicesRepository> {
  private final Provider<StcSanitizationApiService> stcSanitizationApiServiceProvider;

  public ProtectServicesRepository_Factory(
      Provider<StcSanitizationApiService> stcSanitizationApiServiceProvider) {
    this.stcSanitizationApiServiceProvider = stcSanitizationApiServiceProvider;
  }

  @Override
  public ProtectServicesRepository get() {
    return newInstance(stcSanitizationApiServiceProvider.get());
  }

  public static ProtectServicesRepository_Factory create(
      Provider<StcSanitizationApiService> stcSanitizationApiServiceProvider) {
    return new ProtectServicesRepository_Factory(stcSanitizationApiServiceProvider);
  }

  public static ProtectServicesRepository newInstance(
      StcSanitizationApiService stcSanitizationApiService) {
    return new ProtectServicesRepository(stcSanitizationApiService);
  }
}
