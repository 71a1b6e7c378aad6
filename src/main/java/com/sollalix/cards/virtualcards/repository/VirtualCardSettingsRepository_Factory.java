/*
 * Supplies VirtualCardSettingsRepository objects built around a StcPrepaidCardsApiService. The
 * freeze and unfreeze view model factory receives this repository through one of its providers.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means each request gets a new repository, with no shared instance
 * enforced here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardSettingsRepository_Factory implements Factory<VirtualCardSettingsRepository> {
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public VirtualCardSettingsRepository_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public VirtualCardSettingsRepository get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static VirtualCardSettingsRepository_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new VirtualCardSettingsRepository_Factory(stcPrepaidCardsApiServiceProvider);
  }

  public static VirtualCardSettingsRepository newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    return new VirtualCardSettingsRepository(stcPrepaidCardsApiService);
  }
}
