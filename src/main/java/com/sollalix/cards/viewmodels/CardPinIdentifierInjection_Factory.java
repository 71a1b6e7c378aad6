/*
 * Creates CardPinIdentifierInjection objects with no dependencies. Since the factory carries no
 * state, create() always returns one shared instance that InstanceHolder initialises lazily.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;

public final class CardPinIdentifierInjection_Factory implements Factory<CardPinIdentifierInjection> {
  @Override
  public CardPinIdentifierInjection get() {
    // A new CardPinIdentifierInjection comes back on every call; only the factory is shared.
    return newInstance();
  }

  public static CardPinIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPinIdentifierInjection newInstance() {
    return new CardPinIdentifierInjection();
  }

  private static final class InstanceHolder {
    private static final CardPinIdentifierInjection_Factory INSTANCE = new CardPinIdentifierInjection_Factory();
  }
}
