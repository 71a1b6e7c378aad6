/*
 * Registers PrepaidPayScreenVM with Hilt's view model lookup. BindsModule adds it to the ViewModel
 * map under its qualified class name, and KeyModule contributes the same name to the key set. The
 * two strings must match that name exactly.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepaidPayScreenVM_HiltModules {
  /**
   * The private constructor keeps this container class from being instantiated.
   */
  private PrepaidPayScreenVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PrepaidPayScreenVM")
    public abstract ViewModel binds(PrepaidPayScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PrepaidPayScreenVM";
    }
  }
}
