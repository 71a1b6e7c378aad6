/*
 * Supplies VirtualCardsListViewModel objects for injection; it is the one factory among these with
 * two dependencies, a VirtualCardsListRepository and a DashboardServicesRepository. get() resolves
 * both from their providers and passes them to newInstance, which constructs the view model.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.VirtualCardsListRepository;
import com.sollalix.dashboard.services.DashboardServicesRepository;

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
    "rawtypes"
})
public final class VirtualCardsListViewModel_Factory implements Factory<VirtualCardsListViewModel> {
  // Both provider fields are set once in the constructor and only read in get(); neither is
  // null-checked, so a null provider fails with NullPointerException at get().
  private final Provider<VirtualCardsListRepository> virtualCardsListRepositoryProvider;

  private final Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider;

  public VirtualCardsListViewModel_Factory(
      Provider<VirtualCardsListRepository> virtualCardsListRepositoryProvider,
      Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
    this.virtualCardsListRepositoryProvider = virtualCardsListRepositoryProvider;
    this.dashboardServicesRepositoryProvider = dashboardServicesRepositoryProvider;
  }

  @Override
  public VirtualCardsListViewModel get() {
    // Java evaluates arguments left to right, so the list repository is resolved before the
    // dashboard one; if the first provider throws, the second is never asked.
    return newInstance(virtualCardsListRepositoryProvider.get(), dashboardServicesRepositoryProvider.get());
  }

  public static VirtualCardsListViewModel_Factory create(
      Provider<VirtualCardsListRepository> virtualCardsListRepositoryProvider,
      Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
    return new VirtualCardsListViewModel_Factory(virtualCardsListRepositoryProvider, dashboardServicesRepositoryProvider);
  }

  public static VirtualCardsListViewModel newInstance(
      VirtualCardsListRepository virtualCardsListRepository,
      DashboardServicesRepository dashboardServicesRepository) {
    return new VirtualCardsListViewModel(virtualCardsListRepository, dashboardServicesRepository);
  }
}
