/*
 * Creates CardPinInjectionsProvider instances from a CardPinIdentifierInjection, a
 * SavedStateHandle and the Application. Unlike its CardDetails counterpart, it takes no
 * CardsRepository. The three Providers are stored at construction. get() resolves them in
 * constructor order and passes them to newInstance, which calls the constructor.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinInjectionsProvider_Factory implements Factory<CardPinInjectionsProvider> {
  /**
   * Supplies the identifier object, which CardPinIdentifierInjection_Factory builds without
   * inputs.
   */
  private final Provider<CardPinIdentifierInjection> identifierInjectionProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CardPinInjectionsProvider_Factory(
      Provider<CardPinIdentifierInjection> identifierInjectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.identifierInjectionProvider = identifierInjectionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardPinInjectionsProvider get() {
    // Every call queries all three providers afresh and returns a new instance; nothing is cached
    // between calls.
    return newInstance(identifierInjectionProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static CardPinInjectionsProvider_Factory create(
      Provider<CardPinIdentifierInjection> identifierInjectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CardPinInjectionsProvider_Factory(identifierInjectionProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Static path for callers that already hold the concrete identifier, saved state and
   * Application.
   */
  public static CardPinInjectionsProvider newInstance(
      CardPinIdentifierInjection identifierInjection, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new CardPinInjectionsProvider(identifierInjection, savedStateHandle, mApplication);
  }
}
