/*
 * Builds ShowCardPinVM for Dagger from an identifier-injection provider and an application
 * provider. create() only wraps the two providers. get() resolves both and hands them to
 * newInstance(), which calls the constructor with the injections first and the application second.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCardPinVM_Factory implements Factory<ShowCardPinVM> {
  /**
   * These fields hold providers rather than values, so the dependencies are fetched only when
   * get() runs.
   */
  private final Provider<ShowCardPinIdentifierInjection> injectionsProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowCardPinVM_Factory(Provider<ShowCardPinIdentifierInjection> injectionsProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowCardPinVM get() {
    // The providers are resolved on every call and nothing is cached, so each ShowCardPinVM
    // receives whatever the providers yield at that moment.
    return newInstance(injectionsProvider.get(), mApplicationProvider.get());
  }

  public static ShowCardPinVM_Factory create(
      Provider<ShowCardPinIdentifierInjection> injectionsProvider,
      Provider<Application> mApplicationProvider) {
    return new ShowCardPinVM_Factory(injectionsProvider, mApplicationProvider);
  }

  public static ShowCardPinVM newInstance(ShowCardPinIdentifierInjection injections,
      Application mApplication) {
    return new ShowCardPinVM(injections, mApplication);
  }
}
