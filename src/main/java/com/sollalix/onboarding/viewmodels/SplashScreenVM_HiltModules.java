/*
 * Registers SplashScreenVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the injected instance into a ViewModel map keyed by the class's full name, and KeyModule
 * adds that same name to a string key set.
 */
package com.sollalix.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashScreenVM_HiltModules {
  private SplashScreenVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.onboarding.viewmodels.SplashScreenVM")
    public abstract ViewModel binds(SplashScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.onboarding.viewmodels.SplashScreenVM";
    }
  }
}
