/*
 * Registers QuickActionsVM with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to the key set.
 */
package com.sollalix.home.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuickActionsVM_HiltModules {
  private QuickActionsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule.provide returns, or the map entry and the key
     * set fall out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.home.viewmodel.QuickActionsVM")
    public abstract ViewModel binds(QuickActionsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.home.viewmodel.QuickActionsVM";
    }
  }
}
