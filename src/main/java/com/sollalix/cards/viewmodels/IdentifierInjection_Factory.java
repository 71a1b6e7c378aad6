/*
 * Creates IdentifierInjection objects that need no dependencies. create() returns one shared
 * factory, and every get() constructs a new instance.
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;

public final class IdentifierInjection_Factory implements Factory<IdentifierInjection> {
  @Override
  public IdentifierInjection get() {
    return newInstance();
  }

  public static IdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentifierInjection newInstance() {
    return new IdentifierInjection();
  }

  /**
   * Built on first access to create(), thread-safe through class initialisation.
   */
  private static final class InstanceHolder {
    private static final IdentifierInjection_Factory INSTANCE = new IdentifierInjection_Factory();
  }
}
