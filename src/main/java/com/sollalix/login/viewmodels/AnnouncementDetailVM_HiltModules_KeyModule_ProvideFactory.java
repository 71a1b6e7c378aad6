/*
 * Supplies AnnouncementDetailVM's class-name key as a Dagger Factory of String. create returns one
 * instance kept in InstanceHolder, initialized on first access. get and provide return
 * KeyModule.provide's string after a non-null check that throws on null.
 */
package com.sollalix.login.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnnouncementDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
