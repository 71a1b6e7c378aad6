/*
 * Builds DashboardRepository objects from two API service providers. create only stores the
 * providers. Every get call pulls one value from each provider and passes both to newInstance,
 * which calls the repository constructor, so each get yields a new repository.
 */
package com.sollalix.dashboard;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  private final Provider<StcApiService> stcApiServiceProvider;

  public DashboardRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
      Provider<StcApiService> stcApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
    this.stcApiServiceProvider = stcApiServiceProvider;
  }

  @Override
  public DashboardRepository get() {
    // Arguments are fetched in the constructor's parameter order: the prepaid cards service first,
    // then the general API service.
    return newInstance(stcPrepaidCardsApiServiceProvider.get(), stcApiServiceProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
      Provider<StcApiService> stcApiServiceProvider) {
    return new DashboardRepository_Factory(stcPrepaidCardsApiServiceProvider, stcApiServiceProvider);
  }

  /**
   * Works without any providers, for example to build a repository by hand in a test.
   */
  public static DashboardRepository newInstance(StcPrepaidCardsApiService stcPrepaidCardsApiService,
      StcApiService stcApiService) {
    return new DashboardRepository(stcPrepaidCardsApiService, stcApiService);
  }
}
