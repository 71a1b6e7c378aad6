/*
 * Supplies VirtualCardBalanceViewModel objects for injection by resolving a
 * VirtualCardBalanceRepository through the held provider and passing it to the view model
 * constructor. The public constructor and create build the factory, while newInstance builds the
 * view model directly.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.VirtualCardBalanceRepository;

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
public final class VirtualCardBalanceViewModel_Factory implements Factory<VirtualCardBalanceViewModel> {
  // The constructor does not null-check this, so a null provider surfaces as a
  // NullPointerException on the first get() call.
  private final Provider<VirtualCardBalanceRepository> virtualCardBalanceRepositoryProvider;

  public VirtualCardBalanceViewModel_Factory(
      Provider<VirtualCardBalanceRepository> virtualCardBalanceRepositoryProvider) {
    this.virtualCardBalanceRepositoryProvider = virtualCardBalanceRepositoryProvider;
  }

  @Override
  public VirtualCardBalanceViewModel get() {
    return newInstance(virtualCardBalanceRepositoryProvider.get());
  }

  public static VirtualCardBalanceViewModel_Factory create(
      Provider<VirtualCardBalanceRepository> virtualCardBalanceRepositoryProvider) {
    return new VirtualCardBalanceViewModel_Factory(virtualCardBalanceRepositoryProvider);
  }

  // Skips the provider entirely, for callers that already hold a repository.
  public static VirtualCardBalanceViewModel newInstance(
      VirtualCardBalanceRepository virtualCardBalanceRepository) {
    return new VirtualCardBalanceViewModel(virtualCardBalanceRepository);
  }
}
