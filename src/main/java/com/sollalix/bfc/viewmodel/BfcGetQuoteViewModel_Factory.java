/*
 * Builds BfcGetQuoteViewModel objects from a repository provider. get pulls a repository and
 * delegates construction to newInstance; create returns a factory around a given provider.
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
public final class BfcGetQuoteViewModel_Factory implements Factory<BfcGetQuoteViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  public BfcGetQuoteViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
  }

  @Override
  public BfcGetQuoteViewModel get() {
    // A fresh view model on each call, built with the repository the provider yields for that
    // call.
    return newInstance(bfcRepositoryProvider.get());
  }

  public static BfcGetQuoteViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider) {
    return new BfcGetQuoteViewModel_Factory(bfcRepositoryProvider);
  }

  public static BfcGetQuoteViewModel newInstance(BfcRepository bfcRepository) {
    return new BfcGetQuoteViewModel(bfcRepository);
  }
}
