/*
 * Builds DashboardServicesRepository objects from two providers, one for StcApiService and one for
 * StcFlexiApiService. create stores the providers. Each get call takes one value from each
 * provider and passes them to newInstance, which invokes the repository constructor, so every get
 * returns a distinct repository.
 */
package com.sollalix.dashboard.services;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcFlexiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardServicesRepository_Factory implements Factory<DashboardServicesRepository> {
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcFlexiApiService> stcFlexiApiServiceProvider;

  public DashboardServicesRepository_Factory(Provider<StcApiService> stcApiServiceProvider,
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
    this.stcFlexiApiServiceProvider = stcFlexiApiServiceProvider;
  }

  @Override
  public DashboardServicesRepository get() {
    // The providers are read in constructor order, general API service first and flexi service
    // second; swapping them would not compile because the two types differ.
    return newInstance(stcApiServiceProvider.get(), stcFlexiApiServiceProvider.get());
  }

  public static DashboardServicesRepository_Factory create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcFlexiApiService> stcFlexiApiServiceProvider) {
    return new DashboardServicesRepository_Factory(stcApiServiceProvider, stcFlexiApiServiceProvider);
  }

  /**
   * Lets a repository be built directly from ready service objects, bypassing providers entirely.
   */
  public static DashboardServicesRepository newInstance(StcApiService stcApiService,
      StcFlexiApiService stcFlexiApiService) {
    return new DashboardServicesRepository(stcApiService, stcFlexiApiService);
  }
}
