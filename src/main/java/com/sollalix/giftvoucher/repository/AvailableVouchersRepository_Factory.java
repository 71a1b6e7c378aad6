/*
 * Supplies AvailableVouchersRepository objects built around a StcGiftCardVoucherApiService. get()
 * takes the service from the stored provider and calls newInstance, which invokes the repository's
 * constructor. The Singleton scope is only recorded in the annotation; this class caches nothing,
 * so each get() call constructs a fresh repository.
 */
package com.sollalix.giftvoucher.repository;

import com.sollalix.rest.StcGiftCardVoucherApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvailableVouchersRepository_Factory implements Factory<AvailableVouchersRepository> {
  private final Provider<StcGiftCardVoucherApiService> stcGiftCardVoucherApiServiceProvider;

  public AvailableVouchersRepository_Factory(
      Provider<StcGiftCardVoucherApiService> stcGiftCardVoucherApiServiceProvider) {
    this.stcGiftCardVoucherApiServiceProvider = stcGiftCardVoucherApiServiceProvider;
  }

  // Calls the service provider on each invocation before constructing, so a provider that returns
  // null passes null straight into the repository constructor.
  @Override
  public AvailableVouchersRepository get() {
    return newInstance(stcGiftCardVoucherApiServiceProvider.get());
  }

  public static AvailableVouchersRepository_Factory create(
      Provider<StcGiftCardVoucherApiService> stcGiftCardVoucherApiServiceProvider) {
    return new AvailableVouchersRepository_Factory(stcGiftCardVoucherApiServiceProvider);
  }

  public static AvailableVouchersRepository newInstance(
      StcGiftCardVoucherApiService stcGiftCardVoucherApiService) {
    return new AvailableVouchersRepository(stcGiftCardVoucherApiService);
  }
}
