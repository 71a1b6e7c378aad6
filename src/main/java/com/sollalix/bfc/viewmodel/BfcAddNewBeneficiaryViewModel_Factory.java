/*
 * Builds BfcAddNewBeneficiaryViewModel objects from a repository provider. get reads the provider
 * and hands the result to newInstance, which calls the constructor; create and newInstance let
 * other code build the factory or the view model without calling the constructor themselves.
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
public final class BfcAddNewBeneficiaryViewModel_Factory implements Factory<BfcAddNewBeneficiaryViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcAddNewBeneficiaryViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcAddNewBeneficiaryViewModel get() {
    // The repository is fetched on every get call, and each call constructs a fresh view model.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcAddNewBeneficiaryViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcAddNewBeneficiaryViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcAddNewBeneficiaryViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcAddNewBeneficiaryViewModel(bfcRepository);
  }
}
