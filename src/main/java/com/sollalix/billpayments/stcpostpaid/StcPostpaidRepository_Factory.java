/*
 * Creates StcPostpaidRepository objects that wrap a StcPaymentApiService taken from a provider.
 * get resolves the provider and passes the service to newInstance, which calls the constructor.
 */
package com.sollalix.billpayments.stcpostpaid;

import com.sollalix.rest.StcPaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope for the binding, yet get still builds a new repository on every call, so
 * sharing one instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StcPostpaidRepository_Factory implements Factory<StcPostpaidRepository> {
  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public StcPostpaidRepository_Factory(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  @Override
  public StcPostpaidRepository get() {
    // The service provider is consulted here, once per repository created.
    return newInstance(stcPaymentApiServiceProvider.get());
  }

  public static StcPostpaidRepository_Factory create(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new StcPostpaidRepository_Factory(stcPaymentApiServiceProvider);
  }

  public static StcPostpaidRepository newInstance(StcPaymentApiService stcPaymentApiService) {
    return new StcPostpaidRepository(stcPaymentApiService);
  }
}
