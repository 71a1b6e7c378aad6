/*
 * Registers VerifyEmailVM with Hilt's ViewModel lookup: BindsModule puts it into a string-keyed
 * ViewModel map, and KeyModule adds the matching key string to the key set.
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

public final class VerifyEmailVM_HiltModules {
  private VerifyEmailVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must stay identical, or the map entry and
     * key-set entry stop matching.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.registration.viewmodels.VerifyEmailVM")
    public abstract ViewModel binds(VerifyEmailVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.registration.viewmodels.VerifyEmailVM";
    }
  }
}
