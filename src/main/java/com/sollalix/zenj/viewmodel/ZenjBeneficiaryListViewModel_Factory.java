/*
 * Builds ZenjBeneficiaryListViewModel objects for Dagger by pairing a ZenjRepository provider with
 * the view model's one-argument constructor. create wraps a provider in a new factory, and get
 * resolves the repository at the moment of the call.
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
public final class ZenjBeneficiaryListViewModel_Factory implements Factory<ZenjBeneficiaryListViewModel> {
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjBeneficiaryListViewModel_Factory(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjBeneficiaryListViewModel get() {
    // Builds a new view model on every call; only the repository it receives may be reused,
    // depending on the provider.
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjBeneficiaryListViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjBeneficiaryListViewModel_Factory(zenjRepositoryProvider);
  }

  public static ZenjBeneficiaryListViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjBeneficiaryListViewModel(zenjRepository);
  }
}
