/*
 * Creates EmploymentStatusRepository objects for Dagger from a StcEkycApiService provider. get()
 * fetches the service at call time and passes it to newInstance, which calls the constructor.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcEkycApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. The factory itself does not cache, so each get() builds a
 * fresh repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentStatusRepository_Factory implements Factory<EmploymentStatusRepository> {
  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  public EmploymentStatusRepository_Factory(
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
  }

  @Override
  public EmploymentStatusRepository get() {
    // The service is resolved per call, not when the factory is constructed, so no service is
    // requested until a repository is needed.
    return newInstance(stcEkycApiServiceProvider.get());
  }

  public static EmploymentStatusRepository_Factory create(
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    return new EmploymentStatusRepository_Factory(stcEkycApiServiceProvider);
  }

  public static EmploymentStatusRepository newInstance(StcEkycApiService stcEkycApiService) {
    return new EmploymentStatusRepository(stcEkycApiService);
  }
}
