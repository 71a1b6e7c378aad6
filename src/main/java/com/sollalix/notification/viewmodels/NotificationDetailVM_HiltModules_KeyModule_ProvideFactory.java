/*
 * Exposes NotificationDetailVM_HiltModules.KeyModule.provide() as a Dagger Factory of String and
 * checks the returned key for null.
 */
package com.sollalix.notification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationDetailVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads
   * INSTANCE, so every create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final NotificationDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
