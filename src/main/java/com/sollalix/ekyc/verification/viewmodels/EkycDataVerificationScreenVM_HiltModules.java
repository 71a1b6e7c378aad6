/*
 * Registers EkycDataVerificationScreenVM with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings under its fully qualified class
 * name, and KeyModule adds the same name to a set of keys.
 */
package com.sollalix.ekyc.verification.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycDataVerificationScreenVM_HiltModules {
  private EkycDataVerificationScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM")
    public abstract ViewModel binds(EkycDataVerificationScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or the key set and the map disagree.
      return "com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM";
    }
  }
}
