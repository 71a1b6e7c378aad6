/*
 * Registers VerifyCardPinInjectionsProvider with Hilt's ViewModel map through two Dagger modules.
 * BindsModule stores the instance under the class-name key, and KeyModule adds that same key to
 * the key set. The two strings are identical and must be changed together if the class moves or is
 * renamed.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyCardPinInjectionsProvider_HiltModules {
  /**
   * The private constructor keeps this class a container for the nested modules only.
   */
  private VerifyCardPinInjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger supplies vm from its own binding and places it in the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.VerifyCardPinInjectionsProvider")
    public abstract ViewModel binds(VerifyCardPinInjectionsProvider vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.cards.viewmodels.VerifyCardPinInjectionsProvider";
    }
  }
}
