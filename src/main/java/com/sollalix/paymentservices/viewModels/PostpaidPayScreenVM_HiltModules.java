/*
 * Registers PostpaidPayScreenVM for Hilt's view model lookup. BindsModule puts the view model into
 * the ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to
 * the key set. Both strings must stay identical to the class's qualified name.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostpaidPayScreenVM_HiltModules {
  /**
   * The private constructor stops this outer holder of the two modules from being instantiated.
   */
  private PostpaidPayScreenVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM")
    public abstract ViewModel binds(PostpaidPayScreenVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PostpaidPayScreenVM";
    }
  }
}
