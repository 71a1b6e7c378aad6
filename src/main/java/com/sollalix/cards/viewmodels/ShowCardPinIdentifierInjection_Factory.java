/*
 * Supplies ShowCardPinIdentifierInjection objects to Dagger; the object has no dependencies, so
 * get() and newInstance() each build a new one on every call.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;

public final class ShowCardPinIdentifierInjection_Factory implements Factory<ShowCardPinIdentifierInjection> {
  @Override
  public ShowCardPinIdentifierInjection get() {
    return newInstance();
  }

  public static ShowCardPinIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowCardPinIdentifierInjection newInstance() {
    return new ShowCardPinIdentifierInjection();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so one shared factory is
   * built lazily for the class loader.
   */
  private static final class InstanceHolder {
    private static final ShowCardPinIdentifierInjection_Factory INSTANCE = new ShowCardPinIdentifierInjection_Factory();
  }
}
