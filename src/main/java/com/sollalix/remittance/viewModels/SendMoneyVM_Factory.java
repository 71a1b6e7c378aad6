/*
 * Creates SendMoneyVM for Dagger from two stored providers, one for SendMoneyIdentifierInjection
 * and one for the Application. Each get() pulls both values and passes them through newInstance to
 * the SendMoneyVM constructor, so every call yields a separate view model.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyVM_Factory implements Factory<SendMoneyVM> {
  private final Provider<SendMoneyIdentifierInjection> injectionsProvider;

  private final Provider<Application> mApplicationProvider;

  public SendMoneyVM_Factory(Provider<SendMoneyIdentifierInjection> injectionsProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendMoneyVM get() {
    // The injection provider is asked before the Application provider, matching the constructor's
    // parameter order.
    return newInstance(injectionsProvider.get(), mApplicationProvider.get());
  }

  public static SendMoneyVM_Factory create(
      Provider<SendMoneyIdentifierInjection> injectionsProvider,
      Provider<Application> mApplicationProvider) {
    return new SendMoneyVM_Factory(injectionsProvider, mApplicationProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies and want no providers.
   */
  public static SendMoneyVM newInstance(SendMoneyIdentifierInjection injections,
      Application mApplication) {
    return new SendMoneyVM(injections, mApplication);
  }
}
