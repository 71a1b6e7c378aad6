/*
 * Registers IxrerexManagerVM with Hilt's ViewModel lookup. BindsModule adds the instance to the
 * string-keyed ViewModel map, and KeyModule contributes the same string to the key set. The outer
 * class only groups the two modules and cannot be instantiated.
 */
package com.sollalix.commonui.ekyc;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IxrerexManagerVM_HiltModules {
  private IxrerexManagerVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal IxrerexManagerVM's full name and the KeyModule string. Both need changing
     * on a rename or move.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.commonui.ekyc.IxrerexManagerVM")
    public abstract ViewModel binds(IxrerexManagerVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value contributed to the set is the same literal used as the map key in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.commonui.ekyc.IxrerexManagerVM";
    }
  }
}
