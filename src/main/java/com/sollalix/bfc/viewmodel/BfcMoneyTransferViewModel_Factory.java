/*
 * Builds BfcMoneyTransferViewModel objects from a repository provider. get fetches the repository
 * and passes it to newInstance, which calls the constructor; create and newInstance let other code
 * build the factory or the view model directly.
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
public final class BfcMoneyTransferViewModel_Factory implements Factory<BfcMoneyTransferViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcMoneyTransferViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcMoneyTransferViewModel get() {
    // The provider is read each time, so each call yields a separate view model instance.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcMoneyTransferViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcMoneyTransferViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcMoneyTransferViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcMoneyTransferViewModel(bfcRepository);
  }
}
