/*
 * Supplies FlexiInvoicesViewModel objects. get() pulls a FlexiInvoiceRepository from the stored
 * provider and passes it through newInstance to the constructor, returning a new view model on
 * each call.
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
public final class FlexiInvoicesViewModel_Factory implements Factory<FlexiInvoicesViewModel> {
  private final Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider;

  public FlexiInvoicesViewModel_Factory(
      Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider) {
    this.flexiInvoiceRepoProvider = flexiInvoiceRepoProvider;
  }

  @Override
  public FlexiInvoicesViewModel get() {
    return newInstance(flexiInvoiceRepoProvider.get());
  }

  public static FlexiInvoicesViewModel_Factory create(
      Provider<FlexiInvoiceRepository> flexiInvoiceRepoProvider) {
    return new FlexiInvoicesViewModel_Factory(flexiInvoiceRepoProvider);
  }

  // Usable without a provider when a repository is already at hand. get() also goes through here,
  // so both paths build the view model the same way.
  public static FlexiInvoicesViewModel newInstance(FlexiInvoiceRepository flexiInvoiceRepo) {
    return new FlexiInvoicesViewModel(flexiInvoiceRepo);
  }
}
