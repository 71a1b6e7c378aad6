/*
 * Builds BeneficiaryRepository objects for Dagger from a provider of StcEftsApiService. get() asks
 * the provider for the API service at call time and passes it to the repository constructor
 * through newInstance. The Singleton scope metadata marks the binding for caching by the
 * component; this factory itself builds a new repository on each get().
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
public final class BeneficiaryRepository_Factory implements Factory<BeneficiaryRepository> {
  private final Provider<StcEftsApiService> stcEftsApiServiceProvider;

  public BeneficiaryRepository_Factory(Provider<StcEftsApiService> stcEftsApiServiceProvider) {
    this.stcEftsApiServiceProvider = stcEftsApiServiceProvider;
  }

  @Override
  public BeneficiaryRepository get() {
    // The service is resolved only at this point, not when the factory is created.
    return newInstance(stcEftsApiServiceProvider.get());
  }

  public static BeneficiaryRepository_Factory create(
      Provider<StcEftsApiService> stcEftsApiServiceProvider) {
    return new BeneficiaryRepository_Factory(stcEftsApiServiceProvider);
  }

  /**
   * This lets component code construct the repository with an already resolved service, bypassing
   * the provider.
   */
  public static BeneficiaryRepository newInstance(StcEftsApiService stcEftsApiService) {
    return new BeneficiaryRepository(stcEftsApiService);
  }
}
