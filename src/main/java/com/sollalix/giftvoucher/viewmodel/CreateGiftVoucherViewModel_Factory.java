/*
 * Supplies CreateGiftVoucherViewModel objects. get() takes a CreateGiftVoucherRepository from the
 * stored provider and passes it to newInstance, which invokes the view model constructor. Nothing
 * is cached, so each call yields a new view model.
 */
package com.sollalix.giftvoucher.viewmodel;

import com.sollalix.giftvoucher.repository.CreateGiftVoucherRepository;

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
public final class CreateGiftVoucherViewModel_Factory implements Factory<CreateGiftVoucherViewModel> {
  private final Provider<CreateGiftVoucherRepository> giftVoucherRepoProvider;

  public CreateGiftVoucherViewModel_Factory(
      Provider<CreateGiftVoucherRepository> giftVoucherRepoProvider) {
    this.giftVoucherRepoProvider = giftVoucherRepoProvider;
  }

  @Override
  public CreateGiftVoucherViewModel get() {
    return newInstance(giftVoucherRepoProvider.get());
  }

  // Static entry point that wraps an existing provider. The provider is not queried until get() is
  // called.
  public static CreateGiftVoucherViewModel_Factory create(
      Provider<CreateGiftVoucherRepository> giftVoucherRepoProvider) {
    return new CreateGiftVoucherViewModel_Factory(giftVoucherRepoProvider);
  }

  public static CreateGiftVoucherViewModel newInstance(CreateGiftVoucherRepository giftVoucherRepo) {
    return new CreateGiftVoucherViewModel(giftVoucherRepo);
  }
}
