/*
 * Creates ZenjDeliveryDetailsViewModel objects for Dagger. The factory keeps a ZenjRepository
 * provider from create or its constructor, and get fetches a repository from it and passes it to
 * newInstance.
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
public final class ZenjDeliveryDetailsViewModel_Factory implements Factory<ZenjDeliveryDetailsViewModel> {
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjDeliveryDetailsViewModel_Factory(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjDeliveryDetailsViewModel get() {
    // Each call asks the provider again and returns a different view model; the provider decides
    // whether the repository is shared.
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjDeliveryDetailsViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjDeliveryDetailsViewModel_Factory(zenjRepositoryProvider);
  }

  public static ZenjDeliveryDetailsViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjDeliveryDetailsViewModel(zenjRepository);
  }
}
