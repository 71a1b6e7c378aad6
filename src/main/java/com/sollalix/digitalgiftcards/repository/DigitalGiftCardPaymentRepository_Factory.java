/*
 * Supplies DigitalGiftCardPaymentRepository objects to the dependency graph. get takes a
 * StcPaymentApiService from the held provider and passes it to newInstance, which calls the
 * repository's constructor. Nothing is cached here, so each get call yields a new repository.
 */
package com.sollalix.digitalgiftcards.repository;

import com.sollalix.rest.StcPaymentApiService;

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
public final class DigitalGiftCardPaymentRepository_Factory implements Factory<DigitalGiftCardPaymentRepository> {
  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DigitalGiftCardPaymentRepository_Factory(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  @Override
  public DigitalGiftCardPaymentRepository get() {
    return newInstance(stcPaymentApiServiceProvider.get());
  }

  public static DigitalGiftCardPaymentRepository_Factory create(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DigitalGiftCardPaymentRepository_Factory(stcPaymentApiServiceProvider);
  }

  // Static entry point that skips the provider, for callers that already hold the service.
  public static DigitalGiftCardPaymentRepository newInstance(
      StcPaymentApiService stcPaymentApiService) {
    return new DigitalGiftCardPaymentRepository(stcPaymentApiService);
  }
}
