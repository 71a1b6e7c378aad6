/*
 * Builds EftsTransactionRepository objects for Dagger from a provider of StcEftsApiService. get()
 * resolves the service from the provider when called and hands it to the repository constructor
 * via newInstance. The Singleton scope recorded in the metadata is applied by the component; this
 * factory makes a new repository each time get() runs.
 */
package com.sollalix.efts.repository;

import com.sollalix.rest.StcEftsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EftsTransactionRepository_Factory implements Factory<EftsTransactionRepository> {
  private final Provider<StcEftsApiService> stcEftsApiServiceProvider;

  public EftsTransactionRepository_Factory(
      Provider<StcEftsApiService> stcEftsApiServiceProvider) {
    this.stcEftsApiServiceProvider = stcEftsApiServiceProvider;
  }

  @Override
  public EftsTransactionRepository get() {
    // The provider is queried lazily here, on every get(), rather than when the factory is
    // constructed.
    return newInstance(stcEftsApiServiceProvider.get());
  }

  public static EftsTransactionRepository_Factory create(
      Provider<StcEftsApiService> stcEftsApiServiceProvider) {
    return new EftsTransactionRepository_Factory(stcEftsApiServiceProvider);
  }

  /**
   * Component code can call this directly with a service it already holds, skipping the provider.
   */
  public static EftsTransactionRepository newInstance(StcEftsApiService stcEftsApiService) {
    return new EftsTransactionRepository(stcEftsApiService);
  }
}
