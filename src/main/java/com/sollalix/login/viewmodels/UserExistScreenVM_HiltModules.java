/*
 * Makes UserExistScreenVM reachable through Hilt. BindsModule binds it into the ViewModel map,
 * keyed by its fully qualified class name, and KeyModule adds that same name to the key set used
 * to recognise Hilt view models.
 */
package com.sollalix.login.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserExistScreenVM_HiltModules {
  private UserExistScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.login.viewmodels.UserExistScreenVM")
    public abstract ViewModel binds(UserExistScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, and both must
      // change together if the class is renamed or moved.
      return "com.sollalix.login.viewmodels.UserExistScreenVM";
    }
  }
}
