/*
 * Creates an EmergencyCreditViewModel from a provider of EmergencyCreditRepository. get() resolves
 * the repository and hands it to newInstance, which calls the view-model constructor. The same
 * path serves callers with or without a provider.
 */
package com.sollalix.emergencycredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the repository factory, the scope metadata names no scope here, so each request for a
 * view model is meant to yield a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyCreditViewModel_Factory implements Factory<EmergencyCreditViewModel> {
  private final Provider<EmergencyCreditRepository> emergencyCreditRepositoryProvider;

  public EmergencyCreditViewModel_Factory(
      Provider<EmergencyCreditRepository> emergencyCreditRepositoryProvider) {
    this.emergencyCreditRepositoryProvider = emergencyCreditRepositoryProvider;
  }

  @Override
  public EmergencyCreditViewModel get() {
    // Every call builds a new view model, but the repository it gets is whatever the provider
    // returns, which may be a shared instance.
    return newInstance(emergencyCreditRepositoryProvider.get());
  }

  public static EmergencyCreditViewModel_Factory create(
      Provider<EmergencyCreditRepository> emergencyCreditRepositoryProvider) {
    return new EmergencyCreditViewModel_Factory(emergencyCreditRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely; the repository passed in is used as given.
   */
  public static EmergencyCreditViewModel newInstance(
      EmergencyCreditRepository emergencyCreditRepository) {
    return new EmergencyCreditViewModel(emergencyCreditRepository);
  }
}
