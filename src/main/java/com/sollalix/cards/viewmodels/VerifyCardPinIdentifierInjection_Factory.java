/*
 * Supplies VerifyCardPinIdentifierInjection objects to Dagger; with no dependencies, get() and
 * newInstance() each construct a new one on every call.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;

public final class VerifyCardPinIdentifierInjection_Factory implements Factory<VerifyCardPinIdentifierInjection> {
  @Override
  public VerifyCardPinIdentifierInjection get() {
    return newInstance();
  }

  public static VerifyCardPinIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyCardPinIdentifierInjection newInstance() {
    return new VerifyCardPinIdentifierInjection();
  }

  /**
   * The holder is loaded on the first call to create(), so a single shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final VerifyCardPinIdentifierInjection_Factory INSTANCE = new VerifyCardPinIdentifierInjection_Factory();
  }
}
