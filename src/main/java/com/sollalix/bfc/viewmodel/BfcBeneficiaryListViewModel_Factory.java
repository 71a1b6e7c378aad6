/*
 * Builds BfcBeneficiaryListViewModel objects from a repository provider. get pulls a repository
 * and passes it to newInstance, which calls the constructor; create builds the factory, and
 * newInstance can be used directly when a repository is already at hand.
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
public final class BfcBeneficiaryListViewModel_Factory implements Factory<BfcBeneficiaryListViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcBeneficiaryListViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcBeneficiaryListViewModel get() {
    // A new view model is constructed on every call, from whatever repository the provider returns
    // at that moment.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcBeneficiaryListViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcBeneficiaryListViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcBeneficiaryListViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcBeneficiaryListViewModel(bfcRepository);
  }
}
