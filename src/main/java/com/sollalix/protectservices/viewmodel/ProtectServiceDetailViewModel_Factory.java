/*
 * Creates ProtectServiceDetailViewModel objects for Dagger, each taking a
 * ProtectServicesRepository drawn from a provider at build time. get() fetches the repository and
 * forwards it to newInstance, which does the construction and can be called directly.
 */
package com.sollalix.protectservices.viewmodel;

import com.sollalix.protectservices.repository.ProtectServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named here, and get() builds a new view model on each call. Whether the repository
 * it receives is shared depends on that repository's own provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtectServiceDetailViewModel_Factory implements Factory<ProtectServiceDetailViewModel> {
  private final Provider<ProtectServicesRepository> protectServicesRepoProvider;

  public ProtectServiceDetailViewModel_Factory(
      Provider<ProtectServicesRepository> protectServicesRepoProvider) {
    this.protectServicesRepoProvider = protectServicesRepoProvider;
  }

  @Override
  public ProtectServiceDetailViewModel get() {
    return newInstance(protectServicesRepoProvider.get());
  }

  public static ProtectServiceDetailViewModel_Factory create(
      Provider<ProtectServicesRepository> protectServicesRepoProvider) {
    return new ProtectServiceDetailViewModel_Factory(protectServicesRepoProvider);
  }

  public static ProtectServiceDetailViewModel newInstance(
      ProtectServicesRepository protectServicesRepo) {
    return new ProtectServiceDetailViewModel(protectServicesRepo);
  }
}
