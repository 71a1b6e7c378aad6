/*
 * Makes EkycDocumentVerificationScreenVM resolvable through Hilt. BindsModule contributes it to a
 * map of ViewModel bindings keyed by its fully qualified class name, while KeyModule provides that
 * name into a set of known keys.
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

public final class EkycDocumentVerificationScreenVM_HiltModules {
  private EkycDocumentVerificationScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM")
    public abstract ViewModel binds(EkycDocumentVerificationScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM";
    }
  }
}
