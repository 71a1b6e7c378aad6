/*
 * Registers EkycFailureScreenVM for Hilt. BindsModule binds it into a map of ViewModel bindings
 * keyed by its fully qualified class name, and KeyModule contributes that name to a key set.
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

public final class EkycFailureScreenVM_HiltModules {
  private EkycFailureScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.ekyc.verification.viewmodels.EkycFailureScreenVM")
    public abstract ViewModel binds(EkycFailureScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey above so the key set and the map entry refer to the
      // same view model.
      return "com.sollalix.ekyc.verification.viewmodels.EkycFailureScreenVM";
    }
  }
}
