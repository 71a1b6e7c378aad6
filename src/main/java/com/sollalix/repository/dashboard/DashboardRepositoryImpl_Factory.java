/*
 * Builds DashboardRepositoryImpl objects for Dagger from held providers of DashboardApiService and
 * UserApiService. get() resolves both providers at call time and passes the services in that order
 * to newInstance, so each call yields a new repository with whatever the providers return then.
 */
package com.sollalix.repository.dashboard;

import com.sollalix.network.services.DashboardApiService;
import com.sollalix.network.services.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<DashboardApiService> dashboardApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  public DashboardRepositoryImpl_Factory(
      Provider<DashboardApiService> dashboardApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider) {
    this.dashboardApiServiceProvider = dashboardApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    return newInstance(dashboardApiServiceProvider.get(), userApiServiceProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same two providers without resolving
   * them.
   */
  public static DashboardRepositoryImpl_Factory create(
      Provider<DashboardApiService> dashboardApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider) {
    return new DashboardRepositoryImpl_Factory(dashboardApiServiceProvider, userApiServiceProvider);
  }

  /**
   * Takes already-built services, so a repository can be made without going through providers.
   */
  public static DashboardRepositoryImpl newInstance(DashboardApiService dashboardApiService,
      UserApiService userApiService) {
    return new DashboardRepositoryImpl(dashboardApiService, userApiService);
  }
}
