/*
 * Dagger factory for SendMoneyIdentifierInjection, whose constructor takes no arguments, so one
 * shared stateless factory is enough.
 */
package com.sollalix.remittance.viewModels;

import dagger.internal.Factory;

public final class SendMoneyIdentifierInjection_Factory implements Factory<SendMoneyIdentifierInjection> {
  @Override
  public SendMoneyIdentifierInjection get() {
    return newInstance();
  }

  public static SendMoneyIdentifierInjection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new object on every call.
   */
  public static SendMoneyIdentifierInjection newInstance() {
    return new SendMoneyIdentifierInjection();
  }

  private static final class InstanceHolder {
    private static final SendMoneyIdentifierInjection_Factory INSTANCE = new SendMoneyIdentifierInjection_Factory();
  }
}
