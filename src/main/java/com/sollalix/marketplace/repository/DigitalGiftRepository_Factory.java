/*
 * Creates DigitalGiftRepository through its no-argument constructor. create returns one shared
 * factory, but every get() or newInstance() call builds a new repository.
 */
package com.sollalix.marketplace.repository;

import dagger.internal.Factory;

public final class DigitalGiftRepository_Factory implements Factory<DigitalGiftRepository> {
  @Override
  public DigitalGiftRepository get() {
    return newInstance();
  }

  public static DigitalGiftRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DigitalGiftRepository newInstance() {
    return new DigitalGiftRepository();
  }

  private static final class InstanceHolder {
    private static final DigitalGiftRepository_Factory INSTANCE = new DigitalGiftRepository_Factory();
  }
}
