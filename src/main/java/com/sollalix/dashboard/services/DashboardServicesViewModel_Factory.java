/*
 * Builds DashboardServicesViewModel objects from a provider of DashboardServicesRepository. Each
 * get call fetches a repository and hands it to newInstance, which runs the ViewModel constructor,
 * so every call yields a new ViewModel while create only wraps the provider.
 */
package com.sollalix.dashboard.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardServicesViewModel_Factory implements Factory<DashboardServicesViewModel> {
  private final Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider;

  public DashboardServicesViewModel_Factory(
      Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
    this.dashboardServicesRepositoryProvider = dashboardServicesRepositoryProvider;
  }

  @Override
  public DashboardServicesViewModel get() {
    // The repository is fetched anew on each call, so ViewModels share it only if its binding is
    // scoped.
    return newInstance(dashboardServicesRepositoryProvider.get());
  }

  public static DashboardServicesViewModel_Factory create(
      Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
    return new DashboardServicesViewModel_Factory(dashboardServicesRepositoryProvider);
  }

  public static DashboardServicesViewModel newInstance(
      DashboardServicesRepository dashboardServicesRepository) {
    return new DashboardServicesViewModel(dashboardServicesRepository);
  }
}
