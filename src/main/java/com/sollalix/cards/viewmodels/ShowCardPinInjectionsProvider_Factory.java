/*
 * Builds ShowCardPinInjectionsProvider instances for Dagger from three dependency providers held
 * in fields. create() and the constructor only store the providers. get() resolves each one and
 * passes the results to newInstance(), which calls the constructor with the identifier injection,
 * the saved state handle and the application, in that order.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCardPinInjectionsProvider_Factory implements Factory<ShowCardPinInjectionsProvider> {
  /**
   * Providers are stored unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<ShowCardPinIdentifierInjection> identifierInjectionProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public ShowCardPinInjectionsProvider_Factory(
      Provider<ShowCardPinIdentifierInjection> identifierInjectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShowCardPinInjectionsProvider get() {
    // Every call asks each provider again and caches nothing, so whether the arguments are new or
    // shared objects depends on how each provider is scoped.
    return newInstance(identifierInjectionProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static ShowCardPinInjectionsProvider_Factory create(
      Provider<ShowCardPinIdentifierInjection> identifierInjectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Application> mApplicationProvider) {
    return new ShowCardPinInjectionsProvider_Factory(identifierInjectionProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static path that bypasses the providers; the caller passes the three dependencies directly and
   * receives a new instance each time.
   */
  public static ShowCardPinInjectionsProvider newInstance(
      ShowCardPinIdentifierInjection identifierInjection, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new ShowCardPinInjectionsProvider(identifierInjection, savedStateHandle, mApplication);
  }
}
