/*
 * Supplies VirtualCardTopUpSummaryViewModel objects for injection. It depends on
 * VirtualCardLoadUnloadRepository, the same repository type the load/unload and withdraw-summary
 * factories use, and passes it unchanged from the stored provider through newInstance to the view
 * model constructor.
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
public final class VirtualCardTopUpSummaryViewModel_Factory implements Factory<VirtualCardTopUpSummaryViewModel> {
  private final Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider;

  public VirtualCardTopUpSummaryViewModel_Factory(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    this.virtualCardLoadUnloadRepositoryProvider = virtualCardLoadUnloadRepositoryProvider;
  }

  @Override
  public VirtualCardTopUpSummaryViewModel get() {
    // The provider is asked for a repository on each call, and a new view model is built around it
    // every time.
    return newInstance(virtualCardLoadUnloadRepositoryProvider.get());
  }

  public static VirtualCardTopUpSummaryViewModel_Factory create(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    return new VirtualCardTopUpSummaryViewModel_Factory(virtualCardLoadUnloadRepositoryProvider);
  }

  // Lets callers bypass the provider when a repository is already at hand.
  public static VirtualCardTopUpSummaryViewModel newInstance(
      VirtualCardLoadUnloadRepository virtualCardLoadUnloadRepository) {
    return new VirtualCardTopUpSummaryViewModel(virtualCardLoadUnloadRepository);
  }
}
