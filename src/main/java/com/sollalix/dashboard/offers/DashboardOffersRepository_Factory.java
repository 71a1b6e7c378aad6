/*
 * Produces DashboardOffersRepository objects from a single StcOffersApiService provider. create
 * only stores the provider. get pulls the service and forwards it to newInstance, which calls the
 * repository constructor, so each get returns a new repository.
 */
package com.sollalix.dashboard.offers;

import com.sollalix.rest.StcOffersApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardOffersRepository_Factory implements Factory<DashboardOffersRepository> {
  private final Provider<StcOffersApiService> stcOffersApiServiceProvider;

  public DashboardOffersRepository_Factory(
      Provider<StcOffersApiService> stcOffersApiServiceProvider) {
    this.stcOffersApiServiceProvider = stcOffersApiServiceProvider;
  }

  @Override
  public DashboardOffersRepository get() {
    return newInstance(stcOffersApiServiceProvider.get());
  }

  public static DashboardOffersRepository_Factory create(
      Provider<StcOffersApiService> stcOffersApiServiceProvider) {
    return new DashboardOffersRepository_Factory(stcOffersApiServiceProvider);
  }

  /**
   * Callable without any provider when a service object is already at hand, such as in a test.
   */
  public static DashboardOffersRepository newInstance(StcOffersApiService stcOffersApiService) {
    return new DashboardOffersRepository(stcOffersApiService);
  }
}
