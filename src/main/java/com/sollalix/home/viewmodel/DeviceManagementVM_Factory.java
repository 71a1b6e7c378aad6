/*
 * Builds DeviceManagementVM instances for Dagger from a dashboard repository provider and an
 * application provider. get() resolves both providers each time and passes them to newInstance(),
 * which can also be called directly with resolved values. create() only wraps the providers.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.dashboard.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagementVM_Factory implements Factory<DeviceManagementVM> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceManagementVM_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceManagementVM get() {
    return newInstance(dashboardRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static DeviceManagementVM_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceManagementVM_Factory(dashboardRepositoryProvider, mApplicationProvider);
  }

  /**
   * The argument order is repository, then application, following this view model's constructor
   * rather than the order used by the other factories here.
   */
  public static DeviceManagementVM newInstance(DashboardRepository dashboardRepository,
      Application mApplication) {
    return new DeviceManagementVM(dashboardRepository, mApplication);
  }
}
