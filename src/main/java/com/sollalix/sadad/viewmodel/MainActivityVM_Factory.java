/*
 * Creates MainActivityVM objects for Dagger through its no-argument constructor. The factory
 * itself needs no state, so a single shared instance is used.
 */
package com.sollalix.sadad.viewmodel;

import dagger.internal.Factory;

public final class MainActivityVM_Factory implements Factory<MainActivityVM> {
  @Override
  public MainActivityVM get() {
    return newInstance();
  }

  public static MainActivityVM_Factory create() {
    // Returns the single instance from InstanceHolder. The JVM initializes that holder class once,
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityVM newInstance() {
    return new MainActivityVM();
  }

  private static final class InstanceHolder {
    private static final MainActivityVM_Factory INSTANCE = new MainActivityVM_Factory();
  }
}
