/*
 * Builds DashboardOffersViewModel objects from a provider of DashboardOffersRepository. get
 * obtains one repository and passes it to newInstance, which constructs the ViewModel, so each get
 * returns a new ViewModel. create only wraps the provider.
 */
package com.sollalix.dashboard.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardOffersViewModel_Factory implements Factory<DashboardOffersViewModel> {
  private final Provider<DashboardOffersRepository> dashboardOffersRepositoryProvider;

  public DashboardOffersViewModel_Factory(
      Provider<DashboardOffersRepository> dashboardOffersRepositoryProvider) {
    this.dashboardOffersRepositoryProvider = dashboardOffersRepositoryProvider;
  }

  @Override
  public DashboardOffersViewModel get() {
    // The repository is requested on every call, so whether ViewModels share one repository
    // depends on how that binding is scoped.
    return newInstance(dashboardOffersRepositoryProvider.get());
  }

  public static DashboardOffersViewModel_Factory create(
      Provider<DashboardOffersRepository> dashboardOffersRepositoryProvider) {
    return new DashboardOffersViewModel_Factory(dashboardOffersRepositoryProvider);
  }

  public static DashboardOffersViewModel newInstance(
      DashboardOffersRepository dashboardOffersRepository) {
    return new DashboardOffersViewModel(dashboardOffersRepository);
  }
}
