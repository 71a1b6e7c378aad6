/*
 * Registers ShowCardPinInjectionsProvider with Hilt's ViewModel map through two Dagger modules.
 * BindsModule stores the instance under the class-name key, and KeyModule adds that same key to
 * the key set. The two strings are identical and must be changed together if the class is renamed
 * or moved.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowCardPinInjectionsProvider_HiltModules {
  /**
   * The private constructor keeps this class a namespace for the nested modules.
   */
  private ShowCardPinInjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger supplies vm from its own binding and stores it in the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.ShowCardPinInjectionsProvider")
    public abstract ViewModel binds(ShowCardPinInjectionsProvider vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.cards.viewmodels.ShowCardPinInjectionsProvider";
    }
  }
}
