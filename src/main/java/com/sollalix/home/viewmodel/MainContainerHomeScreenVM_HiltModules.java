/*
 * Registers MainContainerHomeScreenVM with Hilt through two Dagger modules: BindsModule exposes it
 * as a ViewModel in the HiltViewModelMap under its fully qualified class name, and KeyModule adds
 * that name to the HiltViewModelMap.KeySet.
 */
package com.sollalix.home.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainContainerHomeScreenVM_HiltModules {

  private MainContainerHomeScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving the class means updating this key and the KeyModule string together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.home.viewmodel.MainContainerHomeScreenVM")
    public abstract ViewModel binds(MainContainerHomeScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.home.viewmodel.MainContainerHomeScreenVM";
    }
  }
}
