/*
 * Registers MainActivityVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its fully qualified class name. KeyModule adds the same
 * name to the key set.
 */
package com.sollalix.sadad.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityVM_HiltModules {
  private MainActivityVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must match the string that KeyModule returns, because both entries refer to this
     * view model by that name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.sadad.viewmodel.MainActivityVM")
    public abstract ViewModel binds(MainActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * If the class is renamed or moved, this string must be changed together with the StringKey
     * above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.sadad.viewmodel.MainActivityVM";
    }
  }
}
