package com.sollalix.ding.repository;

import com.sollalix.rest.StcPaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for DingPaymentRepository, built on a provider of the payment API service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DingPaymentRepository_Factory implements Factory<DingPaymentRepository> {
  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DingPaymentRepository_Factory(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  @Override
  public DingPaymentRepository get() {
    // The service is fetched from the provider on every call, and each call returns a new
    // repository.
    return newInstance(stcPaymentApiServiceProvider.get());
  }

  public static DingPaymentRepository_Factory create(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DingPaymentRepository_Factory(stcPaymentApiServiceProvider);
  }

  public static DingPaymentRepository newInstance(StcPaymentApiService stcPaymentApiService) {
    return new DingPaymentRepository(stcPaymentApiService);
  }
}
