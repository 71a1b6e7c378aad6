/*
 * Builds VirtualCardLoadUnloadRepository objects. Unlike the other repository factories in this
 * package, it depends on StcPaymentApiService rather than the prepaid cards API service.
 */
package com.sollalix.cards.virtualcards.repository;

import com.sollalix.rest.StcPaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only, so any caching sits outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardLoadUnloadRepository_Factory implements Factory<VirtualCardLoadUnloadRepository> {
  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public VirtualCardLoadUnloadRepository_Factory(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  @Override
  public VirtualCardLoadUnloadRepository get() {
    return newInstance(stcPaymentApiServiceProvider.get());
  }

  public static VirtualCardLoadUnloadRepository_Factory create(
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new VirtualCardLoadUnloadRepository_Factory(stcPaymentApiServiceProvider);
  }

  public static VirtualCardLoadUnloadRepository newInstance(
      StcPaymentApiService stcPaymentApiService) {
    return new VirtualCardLoadUnloadRepository(stcPaymentApiService);
  }
}
