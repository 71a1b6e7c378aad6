/*
 * Builds FlexiInvoiceDetailViewModel objects for dependency injection. get() asks the stored
 * provider for a FlexiInvoiceRepository and hands it to newInstance, which calls the view model's
 * constructor. The factory keeps no instance of its own, so every get() yields a new view model.
 */
package com.sollalix.flexi.viewmodel;

import com.sollalix.flexi.repository.FlexiInvoiceRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlexiInvoiceDetailViewModel_Factory implements Factory<FlexiInvoiceDetailViewModel> {
  // Queried on every get() call, so whether the repository is shared depends on how this provider
  // is set up.
  private final Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider;

  public FlexiInvoiceDetailViewModel_Factory(
      Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider) {
    this.flexiInvoiceRepoProvider = flexiInvoiceRepoProvider;
  }

  @Override
  public FlexiInvoiceDetailViewModel get() {
    return newInstance(flexiInvoiceRepoProvider.get());
  }

  public static FlexiInvoiceDetailViewModel_Factory create(
      Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider) {
    return new FlexiInvoiceDetailViewModel_Factory(flexiInvoiceRepoProvider);
  }

  public static FlexiInvoiceDetailViewModel newInstance(FlexiInvoiceRepository flexiInvoiceRepo) {
    return new FlexiInvoiceDetailViewModel(flexiInvoiceRepo);
  }
}
