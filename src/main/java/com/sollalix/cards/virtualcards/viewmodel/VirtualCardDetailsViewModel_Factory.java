/*
 * Supplies VirtualCardDetailsViewModel objects for injection: the factory keeps a provider of
 * VirtualCardDetailsRepository and, on each get(), resolves it and constructs a new view model
 * through newInstance.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.VirtualCardDetailsRepository;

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
public final class VirtualCardDetailsViewModel_Factory implements Factory<VirtualCardDetailsViewModel> {
  private final Provider<VirtualCardDetailsRepository> virtualCardDetailsRepoProvider;

  public VirtualCardDetailsViewModel_Factory(
      Provider<VirtualCardDetailsRepository> virtualCardDetailsRepoProvider) {
    this.virtualCardDetailsRepoProvider = virtualCardDetailsRepoProvider;
  }

  @Override
  public VirtualCardDetailsViewModel get() {
    // The provider is consulted on every call, so whether view models share one repository depends
    // on how that provider is bound.
    return newInstance(virtualCardDetailsRepoProvider.get());
  }

  // Does the same as the public constructor and stores the provider without resolving it.
  public static VirtualCardDetailsViewModel_Factory create(
      Provider<VirtualCardDetailsRepository> virtualCardDetailsRepoProvider) {
    return new VirtualCardDetailsViewModel_Factory(virtualCardDetailsRepoProvider);
  }

  public static VirtualCardDetailsViewModel newInstance(
      VirtualCardDetailsRepository virtualCardDetailsRepo) {
    return new VirtualCardDetailsViewModel(virtualCardDetailsRepo);
  }
}
