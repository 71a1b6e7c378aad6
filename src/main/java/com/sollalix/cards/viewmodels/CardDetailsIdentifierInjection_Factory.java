/*
 * Creates CardDetailsIdentifierInjection objects, which need no dependencies. The factory has no
 * state, so create() always returns the single shared instance that the InstanceHolder class
 * initialises lazily on first use.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;

public final class CardDetailsIdentifierInjection_Factory implements Factory<CardDetailsIdentifierInjection> {
  @Override
  public CardDetailsIdentifierInjection get() {
    // Each get() still constructs a new CardDetailsIdentifierInjection; only the factory itself is
    // shared.
    return newInstance();
  }

  public static CardDetailsIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardDetailsIdentifierInjection newInstance() {
    return new CardDetailsIdentifierInjection();
  }

  private static final class InstanceHolder {
    private static final CardDetailsIdentifierInjection_Factory INSTANCE = new CardDetailsIdentifierInjection_Factory();
  }
}
