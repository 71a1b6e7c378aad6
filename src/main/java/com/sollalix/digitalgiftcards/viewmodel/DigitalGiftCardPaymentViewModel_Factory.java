/*
 * Dagger factory that builds a DigitalGiftCardPaymentViewModel from a payment repository provider.
 * create only stores the provider. Each get call then takes a repository from that provider and
 * routes it through newInstance, which calls the view model constructor with it.
 */
package com.sollalix.digitalgiftcards.viewmodel;

import com.sollalix.digitalgiftcards.repository.DigitalGiftCardPaymentRepository;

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
public final class DigitalGiftCardPaymentViewModel_Factory implements Factory<DigitalGiftCardPaymentViewModel> {
  // Read on every get call, never at construction, so the repository is resolved lazily and as
  // often as view models are requested.
  private final Provider<DigitalGiftCardPaymentRepository> digitalGiftCardPaymentRepositoryProvider;

  public DigitalGiftCardPaymentViewModel_Factory(
      Provider<DigitalGiftCardPaymentRepository> digitalGiftCardPaymentRepositoryProvider) {
    this.digitalGiftCardPaymentRepositoryProvider = digitalGiftCardPaymentRepositoryProvider;
  }

  @Override
  public DigitalGiftCardPaymentViewModel get() {
    // Returns a new view model on each call; nothing is kept between calls.
    return newInstance(digitalGiftCardPaymentRepositoryProvider.get());
  }

  public static DigitalGiftCardPaymentViewModel_Factory create(
      Provider<DigitalGiftCardPaymentRepository> digitalGiftCardPaymentRepositoryProvider) {
    return new DigitalGiftCardPaymentViewModel_Factory(digitalGiftCardPaymentRepositoryProvider);
  }

  // Usable without a provider when the caller already has a repository.
  public static DigitalGiftCardPaymentViewModel newInstance(
      DigitalGiftCardPaymentRepository digitalGiftCardPaymentRepository) {
    return new DigitalGiftCardPaymentViewModel(digitalGiftCardPaymentRepository);
  }
}
