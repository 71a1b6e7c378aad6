/*
 * Hooks EkycDocumentVerificationStatusScreenVM into Hilt's view model lookup with two Dagger
 * modules. BindsModule places the view model in a map of ViewModel bindings under its fully
 * qualified class name, and KeyModule puts that name in a key set.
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

public final class EkycDocumentVerificationStatusScreenVM_HiltModules {
  private EkycDocumentVerificationStatusScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationStatusScreenVM")
    public abstract ViewModel binds(EkycDocumentVerificationStatusScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey value on binds, since both modules refer to the view model by
      // this name.
      return "com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationStatusScreenVM";
    }
  }
}
