/*
 * Supplies CashbackIdentifierInjection through its no-argument constructor. get builds a new
 * instance on every call, while create always returns the one factory held in InstanceHolder.
 */
package com.sollalix.commonui.cashback;

import dagger.internal.Factory;

public final class CashbackIdentifierInjection_Factory implements Factory<CashbackIdentifierInjection> {
  @Override
  public CashbackIdentifierInjection get() {
    return newInstance();
  }

  public static CashbackIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackIdentifierInjection newInstance() {
    return new CashbackIdentifierInjection();
  }

  /**
   * The holder is initialized on the first create call and only once, so the factory is built
   * lazily and shared.
   */
  private static final class InstanceHolder {
    private static final CashbackIdentifierInjection_Factory INSTANCE = new CashbackIdentifierInjection_Factory();
  }
}
