/*
 * Supplies ZenjAddNewBeneficiaryViewModel instances to Dagger. The factory holds a ZenjRepository
 * provider, and each get() call asks that provider for a repository and hands it to newInstance,
 * which runs the view model's constructor.
 */
package com.sollalix.zenj.viewmodel;

import com.sollalix.zenj.repository.ZenjRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenjAddNewBeneficiaryViewModel_Factory implements Factory<ZenjAddNewBeneficiaryViewModel> {
  // Stored once at construction and read again on every get() call, so whether view models share a
  // repository depends on this provider.
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjAddNewBeneficiaryViewModel_Factory(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjAddNewBeneficiaryViewModel get() {
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjAddNewBeneficiaryViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjAddNewBeneficiaryViewModel_Factory(zenjRepositoryProvider);
  }

  public static ZenjAddNewBeneficiaryViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjAddNewBeneficiaryViewModel(zenjRepository);
  }
}
