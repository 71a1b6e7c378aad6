/*
 * Registers DeviceManagementVM for Hilt view model creation using two Dagger modules: an abstract
 * BindsModule that binds the class into the HiltViewModelMap under its name, and a KeyModule that
 * adds that name to the key set.
 */
package com.sollalix.home.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceManagementVM_HiltModules {

  private DeviceManagementVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.home.viewmodel.DeviceManagementVM")
    public abstract ViewModel binds(DeviceManagementVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.home.viewmodel.DeviceManagementVM";
    }
  }
}
