/*
 * Registers BahrainBusGoCardServiceScreenVM with Hilt in two steps. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to the
 * key set.
 */
package com.sollalix.marketplace.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BahrainBusGoCardServiceScreenVM_HiltModules {
  private BahrainBusGoCardServiceScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here duplicates the value returned by KeyModule.provide; both must change
     * together if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM")
    public abstract ViewModel binds(BahrainBusGoCardServiceScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM";
    }
  }
}
