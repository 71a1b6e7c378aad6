/*
 * Registers RhfScreenVM with Hilt's view model lookup. BindsModule enters it into the ViewModel
 * map under its qualified class name, and KeyModule adds that name to the key set. Both strings
 * must equal the class's qualified name.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RhfScreenVM_HiltModules {
  /**
   * The private constructor prevents instantiation of this module container.
   */
  private RhfScreenVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.RhfScreenVM")
    public abstract ViewModel binds(RhfScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.RhfScreenVM";
    }
  }
}
