/*
 * Builds SendMoneyInjectionsProvider for Dagger from a SendMoneyIdentifierInjection and the
 * application. Both values are fetched only inside get() and passed through newInstance() to the
 * constructor.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyInjectionsProvider_Factory implements Factory<SendMoneyInjectionsProvider> {
  /**
   * Asked once per get(); whether it yields a new or a shared object depends on that binding's own
   * scope.
   */
  private final Provider<SendMoneyIdentifierInjection> identifierInjectionProvider;

  private final Provider<Application> mApplicationProvider;

  public SendMoneyInjectionsProvider_Factory(
      Provider<SendMoneyIdentifierInjection> identifierInjectionProvider,
      Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendMoneyInjectionsProvider get() {
    // Returns a new instance on each call.
    return newInstance(identifierInjectionProvider.get(), mApplicationProvider.get());
  }

  public static SendMoneyInjectionsProvider_Factory create(
      Provider<SendMoneyIdentifierInjection> identifierInjectionProvider,
      Provider<Application> mApplicationProvider) {
    return new SendMoneyInjectionsProvider_Factory(identifierInjectionProvider, mApplicationProvider);
  }

  public static SendMoneyInjectionsProvider newInstance(
      SendMoneyIdentifierInjection identifierInjection, Application mApplication) {
    return new SendMoneyInjectionsProvider(identifierInjection, mApplication);
  }
}
