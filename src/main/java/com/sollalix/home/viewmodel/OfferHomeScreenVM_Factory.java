/*
 * Builds OfferHomeScreenVM instances for Dagger from an offer repository provider and an
 * application provider. get() resolves both on every call and passes them to newInstance(), which
 * calls the constructor. create() just bundles the providers into a factory.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.offer.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferHomeScreenVM_Factory implements Factory<OfferHomeScreenVM> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers stay unresolved until get() runs.
   */
  public OfferHomeScreenVM_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferHomeScreenVM get() {
    return newInstance(offerRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static OfferHomeScreenVM_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferHomeScreenVM_Factory(offerRepositoryProvider, mApplicationProvider);
  }

  /**
   * Takes the repository first, then the application, which is the order the constructor expects.
   */
  public static OfferHomeScreenVM newInstance(OfferRepository offerRepository,
      Application mApplication) {
    return new OfferHomeScreenVM(offerRepository, mApplication);
  }
}
