/*
 * Produces ZenjMoneyTransferViewModel objects for Dagger from one ZenjRepository provider. get is
 * the runtime path: it asks the provider for a repository and then calls the static newInstance.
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
public final class ZenjMoneyTransferViewModel_Factory implements Factory<ZenjMoneyTransferViewModel> {
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjMoneyTransferViewModel_Factory(Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjMoneyTransferViewModel get() {
    // The repository is resolved lazily, at each get() and not when the factory is built, so a
    // provider that fails does so only here.
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjMoneyTransferViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjMoneyTransferViewModel_Factory(zenjRepositoryProvider);
  }

  public static ZenjMoneyTransferViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjMoneyTransferViewModel(zenjRepository);
  }
}
