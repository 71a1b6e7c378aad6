/*
 * Builds DashboardTopContainerViewModel objects from two providers: one for
 * DashboardTopContainerRepository and one for SasSpecialOfferRepository. The constructor or create
 * keeps both. get asks each provider for a value and passes the pair to newInstance, which calls
 * the view model constructor with the container repository first and the special-offer repository
 * second. Every get call builds a new view model.
 */
package com.sollalix.dashboard.top;

import com.sollalix.repository.SasSpecialOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DashboardTopContainerViewModel_Factory implements Factory<DashboardTopContainerViewModel> {
  private final Provider<DashboardTopContainerRepository> dashboardTopContainerRepositoryProvider;

  // Supplies the second constructor argument; it is asked only after the first provider has
  // returned.
  private final Provider<SasSpecialOfferRepository> specialOfferRepositoryProvider;

  public DashboardTopContainerViewModel_Factory(
      Provider<DashboardTopContainerRepository> dashboardTopContainerRepositoryProvider,
      Provider<SasSpecialOfferRepository> specialOfferRepositoryProvider) {
    this.dashboardTopContainerRepositoryProvider = dashboardTopContainerRepositoryProvider;
    this.specialOfferRepositoryProvider = specialOfferRepositoryProvider;
  }

  @Override
  public DashboardTopContainerViewModel get() {
    // Java evaluates arguments left to right. So the container repository is fetched first, and if
    // that provider throws, the special-offer provider is never asked.
    return newInstance(dashboardTopContainerRepositoryProvider.get(), specialOfferRepositoryProvider.get());
  }

  public static DashboardTopContainerViewModel_Factory create(
      Provider<DashboardTopContainerRepository> dashboardTopContainerRepositoryProvider,
      Provider<SasSpecialOfferRepository> specialOfferRepositoryProvider) {
    return new DashboardTopContainerViewModel_Factory(dashboardTopContainerRepositoryProvider, specialOfferRepositoryProvider);
  }

  public static DashboardTopContainerViewModel newInstance(
      DashboardTopContainerRepository dashboardTopContainerRepository,
      SasSpecialOfferRepository specialOfferRepository) {
    // Parameter order matches the view model constructor; the two types differ, so a swap would
    // fail to compile rather than mix them up.
    return new DashboardTopContainerViewModel(dashboardTopContainerRepository, specialOfferRepository);
  }
}
