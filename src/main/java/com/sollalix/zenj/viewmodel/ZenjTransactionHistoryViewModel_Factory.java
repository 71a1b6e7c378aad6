/*
 * Serves ZenjTransactionHistoryViewModel objects to Dagger. The factory stores a ZenjRepository
 * provider, and get passes one repository from it to newInstance, which invokes the view model's
 * constructor.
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
public final class ZenjTransactionHistoryViewModel_Factory implements Factory<ZenjTransactionHistoryViewModel> {
  // Final and set only in the constructor; get() reads it on every call.
  private final Provider<ZenjRepository> zenjRepositoryProvider;

  public ZenjTransactionHistoryViewModel_Factory(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    this.zenjRepositoryProvider = zenjRepositoryProvider;
  }

  @Override
  public ZenjTransactionHistoryViewModel get() {
    return newInstance(zenjRepositoryProvider.get());
  }

  public static ZenjTransactionHistoryViewModel_Factory create(
      Provider<ZenjRepository> zenjRepositoryProvider) {
    return new ZenjTransactionHistoryViewModel_Factory(zenjRepositoryProvider);
  }

  // Performs the construction step for get(), and can also be called directly with a repository.
  public static ZenjTransactionHistoryViewModel newInstance(ZenjRepository zenjRepository) {
    return new ZenjTransactionHistoryViewModel(zenjRepository);
  }
}
