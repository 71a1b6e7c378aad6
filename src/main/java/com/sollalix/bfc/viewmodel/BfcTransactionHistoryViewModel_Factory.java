/*
 * Builds BfcTransactionHistoryViewModel objects from a repository provider. get pulls a repository
 * and passes it to newInstance, which calls the constructor; create builds the factory, and
 * newInstance can be called directly with an existing repository.
 */
package com.sollalix.bfc.viewmodel;

import com.sollalix.bfc.repository.BfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BfcTransactionHistoryViewModel_Factory implements Factory<BfcTransactionHistoryViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcTransactionHistoryViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcTransactionHistoryViewModel get() {
    // Each call reads the provider again and constructs a separate view model.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcTransactionHistoryViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcTransactionHistoryViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcTransactionHistoryViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcTransactionHistoryViewModel(bfcRepository);
  }
}
