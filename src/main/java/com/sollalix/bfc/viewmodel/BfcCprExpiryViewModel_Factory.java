/*
 * Builds BfcCprExpiryViewModel objects from a repository provider. get fetches the repository and
 * hands it to newInstance, the one place the constructor is called; create wraps a provider in a
 * new factory.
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
public final class BfcCprExpiryViewModel_Factory implements Factory<BfcCprExpiryViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcCprExpiryViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcCprExpiryViewModel get() {
    // Each call asks the provider again and returns a separate view model object.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcCprExpiryViewModel_Factory create(Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcCprExpiryViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcCprExpiryViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcCprExpiryViewModel(bfcRepository);
  }
}
