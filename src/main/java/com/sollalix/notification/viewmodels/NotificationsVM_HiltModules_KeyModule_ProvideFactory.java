/*
 * Wraps NotificationsVM_HiltModules.KeyModule.provide() as a Dagger Factory of String. get() and
 * the static provide() return the same null-checked key.
 */
package com.sollalix.notification.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsVM_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one lazily created holder instance. The factory has no fields, so a
    // single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
