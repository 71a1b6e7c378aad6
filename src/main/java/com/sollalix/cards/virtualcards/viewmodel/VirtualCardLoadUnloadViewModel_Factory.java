/*
 * Supplies VirtualCardLoadUnloadViewModel objects for injection by resolving a
 * VirtualCardLoadUnloadRepository from the stored provider and passing it to the view model
 * constructor. The factory holds no state beyond that provider, so one factory can serve repeated
 * get() calls.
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
public final class VirtualCardLoadUnloadViewModel_Factory implements Factory<VirtualCardLoadUnloadViewModel> {
  private final Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider;

  public VirtualCardLoadUnloadViewModel_Factory(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    this.virtualCardLoadUnloadRepositoryProvider = virtualCardLoadUnloadRepositoryProvider;
  }

  @Override
  public VirtualCardLoadUnloadViewModel get() {
    // Resolution happens here rather than in the constructor, so a failing provider throws from
    // get() and no view model is created.
    return newInstance(virtualCardLoadUnloadRepositoryProvider.get());
  }

  public static VirtualCardLoadUnloadViewModel_Factory create(
      Provider<VirtualCardLoadUnloadRepository> virtualCardLoadUnloadRepositoryProvider) {
    return new VirtualCardLoadUnloadViewModel_Factory(virtualCardLoadUnloadRepositoryProvider);
  }

  // Direct construction path used by get(); callers with a ready repository can also use it.
  public static VirtualCardLoadUnloadViewModel newInstance(
      VirtualCardLoadUnloadRepository virtualCardLoadUnloadRepository) {
    return new VirtualCardLoadUnloadViewModel(virtualCardLoadUnloadRepository);
  }
}
