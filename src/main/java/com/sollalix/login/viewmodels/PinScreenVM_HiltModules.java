/*
 * Registers PinScreenVM with Hilt's view-model lookup: BindsModule puts it into the ViewModel map
 * under its class name, and KeyModule adds the same name to the key set.
 */
package com.sollalix.login.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinScreenVM_HiltModules {
  private PinScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey on this binding must match the string in KeyModule.provide exactly; otherwise
     * the map entry and the key set no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.login.viewmodels.PinScreenVM")
    public abstract ViewModel binds(PinScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.login.viewmodels.PinScreenVM";
    }
  }
}
