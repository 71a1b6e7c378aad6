/*
 * Constructs FlexiInvoiceRepository objects around a StcFlexiApiService taken from a provider.
 * get() resolves the service and calls newInstance, which runs the repository constructor. The
 * Singleton in the scope metadata is not enforced here, because no instance is cached and each
 * get() returns a new repository.
 */
package com.sollalix.flexi.repository;

import com.sollalix.rest.StcFlexiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlexiInvoiceRepository_Factory implements Factory<FlexiInvoiceRepository> {
  private final Provider<StcFlexiApiService> stcFlexiApiServiceProvider;

  public FlexiInvoiceRepository_Factory(
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    this.stcFlexiApiServiceProvider = stcFlexiApiServiceProvider;
  }

  @Override
  public FlexiInvoiceRepository get() {
    // The service is fetched fresh for each repository built, not held from construction.
    return newInstance(stcFlexiApiServiceProvider.get());
  }

  public static FlexiInvoiceRepository_Factory create(
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    return new FlexiInvoiceRepository_Factory(stcFlexiApiServiceProvider);
  }

  /**
   * Static entry for callers that already have the service, for example to build the repository by
   * hand.
   */
  public static FlexiInvoiceRepository newInstance(
      StcFlexiApiService stcFlexiApiService) {
    return new FlexiInvoiceRepository(stcFlexiApiService);
  }
}
