/*
 * Supplies VirtualCardWithdrawSummaryViewModel objects for injection by taking a
 * VirtualCardLoadUnloadRepository from the held provider and passing it to the view model
 * constructor. Its shape matches the top-up summary factory: the same dependency type, one
 * provider field, and a get() that defers resolution until a view model is needed.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.VirtualCardLoadUnloadRepository;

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
public final class VirtualCardWithdrawSummaryViewModel_Factory implements Factory<VirtualCardWithdrawSummaryViewModel> {
  private final Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider;

  public VirtualCardWithdrawSummaryViewModel_Factory(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    this.virtualCardLoadUnloadRepositoryProvider = virtualCardLoadUnloadRepositoryProvider;
  }

  @Override
  public VirtualCardWithdrawSummaryViewModel get() {
    // Every call builds a separate view model; any sharing of the repository comes from the
    // provider's binding.
    return newInstance(virtualCardLoadUnloadRepositoryProvider.get());
  }

  public static VirtualCardWithdrawSummaryViewModel_Factory create(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    return new VirtualCardWithdrawSummaryViewModel_Factory(virtualCardLoadUnloadRepositoryProvider);
  }

  public static VirtualCardWithdrawSummaryViewModel newInstance(
      VirtualCardLoadUnloadRepository virtualCardLoadUnloadRepository) {
    return new VirtualCardWithdrawSummaryViewModel(virtualCardLoadUnloadRepository);
  }
}
