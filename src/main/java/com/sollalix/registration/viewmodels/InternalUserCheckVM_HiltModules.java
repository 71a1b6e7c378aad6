/*
 * Registers InternalUserCheckVM with Hilt's ViewModel lookup: BindsModule puts it into a
 * string-keyed ViewModel map, and KeyModule contributes the same key string to the key set.
 */
package com.sollalix.registration.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InternalUserCheckVM_HiltModules {
  private InternalUserCheckVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match KeyModule.provide exactly, otherwise the map entry and its
     * key-set entry no longer pair up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.registration.viewmodels.InternalUserCheckVM")
    public abstract ViewModel binds(InternalUserCheckVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.registration.viewmodels.InternalUserCheckVM";
    }
  }
}
