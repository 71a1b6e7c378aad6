/*
 * Supplies IdentifierInjection objects, which need no dependencies. create() returns one shared
 * factory, but every get() goes through newInstance and so builds a new IdentifierInjection each
 * time.
 */
package com.sollalix.addmoney.viewModel;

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

  private static final class InstanceHolder {
    private static final IdentifierInjection_Factory INSTANCE = new IdentifierInjection_Factory();
  }
}
