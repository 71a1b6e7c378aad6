/*
 * Builds SendMoneyRepositoryImpl objects for Dagger. get() reads the send-money API-service
 * provider on each call and passes the service to newInstance(), which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package com.sollalix.repository.sendmoney;

import com.sollalix.network.services.SendMoneyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyRepositoryImpl_Factory implements Factory<SendMoneyRepositoryImpl> {
  private final Provider<SendMoneyApiService> sendMoneyApiServiceProvider;

  public SendMoneyRepositoryImpl_Factory(
      Provider<SendMoneyApiService> sendMoneyApiServiceProvider) {
    this.sendMoneyApiServiceProvider = sendMoneyApiServiceProvider;
  }

  @Override
  public SendMoneyRepositoryImpl get() {
    // Every call makes a new repository; the factory caches nothing.
    return newInstance(sendMoneyApiServiceProvider.get());
  }

  public static SendMoneyRepositoryImpl_Factory create(
      Provider<SendMoneyApiService> sendMoneyApiServiceProvider) {
    return new SendMoneyRepositoryImpl_Factory(sendMoneyApiServiceProvider);
  }

  public static SendMoneyRepositoryImpl newInstance(SendMoneyApiService sendMoneyApiService) {
    return new SendMoneyRepositoryImpl(sendMoneyApiService);
  }
}
