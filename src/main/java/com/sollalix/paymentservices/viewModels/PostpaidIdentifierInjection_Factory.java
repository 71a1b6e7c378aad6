/*
 * Dagger factory for PostpaidIdentifierInjection, which takes no constructor arguments. The
 * factory itself is one shared instance, while get() creates a new object on every call.
 */
package com.sollalix.paymentservices.viewModels;

import dagger.internal.Factory;

public final class PostpaidIdentifierInjection_Factory implements Factory<PostpaidIdentifierInjection> {
  @Override
  public PostpaidIdentifierInjection get() {
    return newInstance();
  }

  public static PostpaidIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostpaidIdentifierInjection newInstance() {
    return new PostpaidIdentifierInjection();
  }

  /**
   * The JVM initializes this holder on first use of create(), so only one factory instance ever
   * exists.
   */
  private static final class InstanceHolder {
    private static final PostpaidIdentifierInjection_Factory INSTANCE = new PostpaidIdentifierInjection_Factory();
  }
}
