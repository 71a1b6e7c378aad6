/*
 * Registers EwaPayScreenVM with Hilt's view model lookup. BindsModule maps the instance under its
 * class name into the ViewModel map, and KeyModule adds the same name to the key set. Both string
 * keys must stay equal for the entry to be found.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EwaPayScreenVM_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.EwaPayScreenVM")
    public abstract ViewModel binds(EwaPayScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.EwaPayScreenVM";
    }
  }

  private EwaPayScreenVM_HiltModules() {
  }
}
