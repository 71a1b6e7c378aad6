/*
 * Registers MapfreAdditionalInfoSheetVM with Hilt. BindsModule binds it into the ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapfreAdditionalInfoSheetVM_HiltModules {
  private MapfreAdditionalInfoSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey on this binding must stay identical to the string from KeyModule.provide; a
     * mismatch splits the map entry from the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.marketplace.viewmodels.MapfreAdditionalInfoSheetVM")
    public abstract ViewModel binds(MapfreAdditionalInfoSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.marketplace.viewmodels.MapfreAdditionalInfoSheetVM";
    }
  }
}
