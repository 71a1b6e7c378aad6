/*
 * Builds OffersMainPageVM instances for Dagger from a SavedStateHandle, an offer repository and
 * the application. get() resolves all three providers and hands them to newInstance(), which calls
 * the constructor in the same order. create() only wraps the providers.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.offer.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersMainPageVM_Factory implements Factory<OffersMainPageVM> {
  /**
   * Each get() asks this provider again, so each new view model receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public OffersMainPageVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new view model on each call, passing the SavedStateHandle first, then the
   * repository, then the application.
   */
  @Override
  public OffersMainPageVM get() {
    return newInstance(savedStateHandleProvider.get(), offerRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static OffersMainPageVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new OffersMainPageVM_Factory(savedStateHandleProvider, offerRepositoryProvider, mApplicationProvider);
  }

  public static OffersMainPageVM newInstance(SavedStateHandle savedStateHandle,
      OfferRepository offerRepository, Application mApplication) {
    return new OffersMainPageVM(savedStateHandle, offerRepository, mApplication);
  }
}
