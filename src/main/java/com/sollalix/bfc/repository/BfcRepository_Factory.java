/*
 * Supplies BfcRepository objects to Dagger by taking an StcBfcApiService from its provider and
 * passing it to the repository constructor in newInstance. The factory only holds the provider, so
 * the service is requested on each get() call, not when the factory is made.
 */
package com.sollalix.bfc.repository;

import com.sollalix.rest.StcBfcApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BfcRepository_Factory implements Factory<BfcRepository> {
  private final Provider<StcBfcApiService> bfcApiServiceProvider;

  public BfcRepository_Factory(Provider<StcBfcApiService> bfcApiServiceProvider) {
    this.bfcApiServiceProvider = bfcApiServiceProvider;
  }

  @Override
  public BfcRepository get() {
    return newInstance(bfcApiServiceProvider.get());
  }

  public static BfcRepository_Factory create(
      Provider<StcBfcApiService> bfcApiServiceProvider) {
    return new BfcRepository_Factory(bfcApiServiceProvider);
  }

  /**
   * Static, so code that already holds a service can build a repository with no provider involved.
   */
  public static BfcRepository newInstance(StcBfcApiService bfcApiService) {
    return new BfcRepository(bfcApiService);
  }
}
