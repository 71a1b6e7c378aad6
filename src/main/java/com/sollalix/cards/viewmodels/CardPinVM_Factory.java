/*
 * Creates CardPinVM instances from a CardPinIdentifierInjection, a SavedStateHandle and the
 * Application. These are the same three inputs CardPinInjectionsProvider takes. get() resolves the
 * stored Providers on each call and delegates to newInstance, which calls the CardPinVM
 * constructor.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinVM_Factory implements Factory<CardPinVM> {
  private final Provider<CardPinIdentifierInjection> injectionsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CardPinVM_Factory(Provider<CardPinIdentifierInjection> injectionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.injectionsProvider = injectionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardPinVM get() {
    // Arguments are resolved in constructor order on every call, so each CardPinVM is new and gets
    // the providers' current values.
    return newInstance(injectionsProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static CardPinVM_Factory create(Provider<CardPinIdentifierInjection> injectionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CardPinVM_Factory(injectionsProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static, so the view model can be built from concrete values without any providers.
   */
  public static CardPinVM newInstance(CardPinIdentifierInjection injections,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new CardPinVM(injections, savedStateHandle, mApplication);
  }
}
