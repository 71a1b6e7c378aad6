/*
 * Constructs OfferDetailViewModel objects for Dagger, each given an OfferDetailRepository taken
 * from the Provider held by the factory. The repository is requested inside get, not when the
 * factory is made, so the factory can exist before any repository does.
 */
package com.sollalix.viewmodel;

import com.sollalix.repository.OfferDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailViewModel_Factory implements Factory<OfferDetailViewModel> {
  private final Provider<OfferDetailRepository> offerDetailsRepoProvider;

  public OfferDetailViewModel_Factory(
      Provider<OfferDetailRepository> offerDetailsRepoProvider) {
    this.offerDetailsRepoProvider = offerDetailsRepoProvider;
  }

  @Override
  public OfferDetailViewModel get() {
    return newInstance(offerDetailsRepoProvider.get());
  }

  public static OfferDetailViewModel_Factory create(
      Provider<OfferDetailRepository> offerDetailsRepoProvider) {
    // Each call returns a new factory around the given provider; unlike the no-argument factories,
    // no instance is shared.
    return new OfferDetailViewModel_Factory(offerDetailsRepoProvider);
  }

  public static OfferDetailViewModel newInstance(OfferDetailRepository offerDetailsRepo) {
    return new OfferDetailViewModel(offerDetailsRepo);
  }
}
