/*
 * Supplies VirtualCardTransactionViewModel objects for injection. Unlike the other factories
 * alongside it, it hands the view model an StcPrepaidCardsApiService rather than a repository,
 * resolved from the stored provider on each get().
 */
package com.sollalix.cards.virtualcards.viewmodel;

import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualCardTransactionViewModel_Factory implements Factory<VirtualCardTransactionViewModel> {
  // Resolved lazily inside get(); a null provider is not rejected here and fails only when get()
  // runs.
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  public VirtualCardTransactionViewModel_Factory(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  @Override
  public VirtualCardTransactionViewModel get() {
    return newInstance(stcPrepaidCardsApiServiceProvider.get());
  }

  public static VirtualCardTransactionViewModel_Factory create(
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new VirtualCardTransactionViewModel_Factory(stcPrepaidCardsApiServiceProvider);
  }

  public static VirtualCardTransactionViewModel newInstance(
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    // Always a new instance; this class does no caching.
    return new VirtualCardTransactionViewModel(stcPrepaidCardsApiService);
  }
}
