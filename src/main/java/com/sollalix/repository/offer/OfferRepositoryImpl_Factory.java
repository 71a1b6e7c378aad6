/*
 * Builds OfferRepositoryImpl objects for Dagger from a held Provider of OfferApiService. The
 * provider is resolved only inside get(), and the service goes to newInstance, so every get() call
 * creates a new repository.
 */
package com.sollalix.repository.offer;

import com.sollalix.network.services.OfferApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  private final Provider<OfferApiService> offerApiServiceProvider;

  public OfferRepositoryImpl_Factory(Provider<OfferApiService> offerApiServiceProvider) {
    this.offerApiServiceProvider = offerApiServiceProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    return newInstance(offerApiServiceProvider.get());
  }

  public static OfferRepositoryImpl_Factory create(
      Provider<OfferApiService> offerApiServiceProvider) {
    return new OfferRepositoryImpl_Factory(offerApiServiceProvider);
  }

  /**
   * Lets a repository be built from a ready service without any provider.
   */
  public static OfferRepositoryImpl newInstance(OfferApiService offerApiService) {
    return new OfferRepositoryImpl(offerApiService);
  }
}
