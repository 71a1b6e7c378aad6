/*
 * Creates SasSpecialOfferViewModel objects for Dagger, each wired to a SasSpecialOfferRepository.
 * The constructor stores a Provider rather than a repository, deferring the lookup to get, which
 * passes the result to newInstance, where the view model constructor is called directly.
 */
package com.sollalix.viewmodel;

import com.sollalix.repository.SasSpecialOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SasSpecialOfferViewModel_Factory implements Factory<SasSpecialOfferViewModel> {
  private final Provider<SasSpecialOfferRepository> sasSpecialOfferRepoProvider;

  public SasSpecialOfferViewModel_Factory(
      Provider<SasSpecialOfferRepository> sasSpecialOfferRepoProvider) {
    this.sasSpecialOfferRepoProvider = sasSpecialOfferRepoProvider;
  }

  @Override
  public SasSpecialOfferViewModel get() {
    // Calling the provider here, not in the constructor, means a repository is requested once per
    // view model.
    return newInstance(sasSpecialOfferRepoProvider.get());
  }

  public static SasSpecialOfferViewModel_Factory create(
      Provider<SasSpecialOfferRepository> sasSpecialOfferRepoProvider) {
    return new SasSpecialOfferViewModel_Factory(sasSpecialOfferRepoProvider);
  }

  public static SasSpecialOfferViewModel newInstance(
      SasSpecialOfferRepository sasSpecialOfferRepo) {
    return new SasSpecialOfferViewModel(sasSpecialOfferRepo);
  }
}
