/*
 * Supplies VirtualCardSettingsViewModel objects for injection: get() resolves a
 * VirtualCardSettingsRepository from the held provider and passes it through newInstance to the
 * view model constructor.
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.cards.virtualcards.repository.VirtualCardSettingsRepository;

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
public final class VirtualCardSettingsViewModel_Factory implements Factory<VirtualCardSettingsViewModel> {
  // Stored as a provider instead of a repository so that nothing is resolved until get() runs; the
  // constructor accepts null without complaint, deferring any failure to get().
  private final Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider;

  public VirtualCardSettingsViewModel_Factory(
      Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider) {
    this.virtualCardSettingsRepoProvider = virtualCardSettingsRepoProvider;
  }

  @Override
  public VirtualCardSettingsViewModel get() {
    // Returns a distinct view model per call, even when the provider yields the same repository.
    return newInstance(virtualCardSettingsRepoProvider.get());
  }

  public static VirtualCardSettingsViewModel_Factory create(
      Provider<VirtualCardSettingsRepository> virtualCardSettingsRepoProvider) {
    return new VirtualCardSettingsViewModel_Factory(virtualCardSettingsRepoProvider);
  }

  public static VirtualCardSettingsViewModel newInstance(
      VirtualCardSettingsRepository virtualCardSettingsRepo) {
    return new VirtualCardSettingsViewModel(virtualCardSettingsRepo);
  }
}
