/*
 * Builds DigitalGiftCardsListRepository instances on demand. get asks the stored provider for a
 * StcDigitalCardApiService, and newInstance passes it to the repository constructor. create only
 * wraps the provider, so no service is requested until get runs.
 */
package com.sollalix.digitalgiftcards.repository;

import com.sollalix.rest.StcDigitalCardApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalGiftCardsListRepository_Factory implements Factory<DigitalGiftCardsListRepository> {
  private final Provider<StcDigitalCardApiService> stcDigitalCardApiServiceProvider;

  public DigitalGiftCardsListRepository_Factory(
      Provider<StcDigitalCardApiService> stcDigitalCardApiServiceProvider) {
    this.stcDigitalCardApiServiceProvider = stcDigitalCardApiServiceProvider;
  }

  @Override
  public DigitalGiftCardsListRepository get() {
    // Asks the provider on every call, so the service's scoping is decided by that provider and
    // not by this class.
    return newInstance(stcDigitalCardApiServiceProvider.get());
  }

  public static DigitalGiftCardsListRepository_Factory create(
      Provider<StcDigitalCardApiService> stcDigitalCardApiServiceProvider) {
    return new DigitalGiftCardsListRepository_Factory(stcDigitalCardApiServiceProvider);
  }

  public static DigitalGiftCardsListRepository newInstance(
      StcDigitalCardApiService stcDigitalCardApiService) {
    return new DigitalGiftCardsListRepository(stcDigitalCardApiService);
  }
}
