/*
 * Creates QrRepository objects for Dagger: get() asks the stored provider for a StcQrApiService,
 * and newInstance builds the repository around it.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcQrApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is noted as metadata only. No instance is kept, so each get() constructs a new
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrRepository_Factory implements Factory<QrRepository> {
  private final Provider<StcQrApiService> stcQrApiServiceProvider;

  public QrRepository_Factory(Provider<StcQrApiService> stcQrApiServiceProvider) {
    this.stcQrApiServiceProvider = stcQrApiServiceProvider;
  }

  @Override
  public QrRepository get() {
    return newInstance(stcQrApiServiceProvider.get());
  }

  public static QrRepository_Factory create(Provider<StcQrApiService> stcQrApiServiceProvider) {
    return new QrRepository_Factory(stcQrApiServiceProvider);
  }

  // Can be called directly with a service already in hand, bypassing the provider.
  public static QrRepository newInstance(StcQrApiService stcQrApiService) {
    return new QrRepository(stcQrApiService);
  }
}
