/*
 * Builds RemittanceRepositoryImpl objects for Dagger. get() reads the remittance API-service
 * provider on each call and hands the service to newInstance(), which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package com.sollalix.repository.remittance;

import com.sollalix.network.services.RemittanceApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceRepositoryImpl_Factory implements Factory<RemittanceRepositoryImpl> {
  private final Provider<RemittanceApiService> remittanceApiServiceProvider;

  public RemittanceRepositoryImpl_Factory(
      Provider<RemittanceApiService> remittanceApiServiceProvider) {
    this.remittanceApiServiceProvider = remittanceApiServiceProvider;
  }

  @Override
  public RemittanceRepositoryImpl get() {
    // No caching: every call returns a new repository.
    return newInstance(remittanceApiServiceProvider.get());
  }

  public static RemittanceRepositoryImpl_Factory create(
      Provider<RemittanceApiService> remittanceApiServiceProvider) {
    return new RemittanceRepositoryImpl_Factory(remittanceApiServiceProvider);
  }

  public static RemittanceRepositoryImpl newInstance(RemittanceApiService remittanceApiService) {
    return new RemittanceRepositoryImpl(remittanceApiService);
  }
}
