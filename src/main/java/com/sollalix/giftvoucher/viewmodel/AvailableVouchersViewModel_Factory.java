/*
 * Creates AvailableVouchersViewModel objects. get() reads an AvailableVouchersRepository from the
 * stored provider and passes it to newInstance, which calls the view model constructor. No
 * instance is kept, so each get() returns a new view model, while the repository it receives may
 * be shared if its provider scopes it.
 */
package com.sollalix.giftvoucher.viewmodel;

import com.sollalix.giftvoucher.repository.AvailableVouchersRepository;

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
public final class AvailableVouchersViewModel_Factory implements Factory<AvailableVouchersViewModel> {
  private final Provider<AvailableVouchersRepository> availableVoucherRepoProvider;

  public AvailableVouchersViewModel_Factory(
      Provider<AvailableVouchersRepository> availableVoucherRepoProvider) {
    this.availableVoucherRepoProvider = availableVoucherRepoProvider;
  }

  @Override
  public AvailableVouchersViewModel get() {
    return newInstance(availableVoucherRepoProvider.get());
  }

  public static AvailableVouchersViewModel_Factory create(
      Provider<AvailableVouchersRepository> availableVoucherRepoProvider) {
    return new AvailableVouchersViewModel_Factory(availableVoucherRepoProvider);
  }

  // Lets callers that already hold a repository build the view model directly, bypassing the
  // provider.
  public static AvailableVouchersViewModel newInstance(
      AvailableVouchersRepository availableVoucherRepo) {
    return new AvailableVouchersViewModel(availableVoucherRepo);
  }
}
