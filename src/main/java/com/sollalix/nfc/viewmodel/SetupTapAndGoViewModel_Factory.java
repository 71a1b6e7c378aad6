/*
 * Builds SetupTapAndGoViewModel objects for Dagger through a stateless factory, whose one shared
 * instance is handed out lazily by a nested holder class.
 */
package com.sollalix.nfc.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupTapAndGoViewModel_Factory implements Factory<SetupTapAndGoViewModel> {
  @Override
  public SetupTapAndGoViewModel get() {
    // Each call builds a new view model, and nothing is cached here.
    return newInstance();
  }

  public static SetupTapAndGoViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SetupTapAndGoViewModel newInstance() {
    return new SetupTapAndGoViewModel();
  }

  // The JVM initializes this class only on the first getInstance call, so INSTANCE is created
  // once, lazily, and without any locking in this code.
  public static final class InstanceHolder {
    private static final SetupTapAndGoViewModel_Factory INSTANCE = new SetupTapAndGoViewModel_Factory();

    private InstanceHolder() {
    }

    public static SetupTapAndGoViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
