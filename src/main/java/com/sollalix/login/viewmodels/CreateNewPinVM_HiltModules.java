/*
 * Registers CreateNewPinVM with Hilt's view-model lookup. BindsModule enters it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package com.sollalix.login.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNewPinVM_HiltModules {
  private CreateNewPinVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string in KeyModule.provide and to the class's real name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.login.viewmodels.CreateNewPinVM")
    public abstract ViewModel binds(CreateNewPinVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.login.viewmodels.CreateNewPinVM";
    }
  }
}
