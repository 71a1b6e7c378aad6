/*
 * Builds BfcDeliveryDetailsViewModel objects from a repository provider. get reads the provider
 * and passes the repository to newInstance, which does the construction; create builds the
 * factory, and newInstance serves callers that already hold a repository.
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
public final class BfcDeliveryDetailsViewModel_Factory implements Factory<BfcDeliveryDetailsViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcDeliveryDetailsViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcDeliveryDetailsViewModel get() {
    // No caching: every call to get reads the provider and returns a newly built view model.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcDeliveryDetailsViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcDeliveryDetailsViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcDeliveryDetailsViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcDeliveryDetailsViewModel(bfcRepository);
  }
}
