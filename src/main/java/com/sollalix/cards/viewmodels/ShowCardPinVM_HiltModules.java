/*
 * Registers ShowCardPinVM with Hilt through two Dagger modules. BindsModule maps the class-name
 * key to the ViewModel, and KeyModule contributes the same key to the key set. Both strings must
 * stay identical.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowCardPinVM_HiltModules {
  private ShowCardPinVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger supplies vm from its own binding and puts it into the map as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.ShowCardPinVM")
    public abstract ViewModel binds(ShowCardPinVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set entry must match the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.cards.viewmodels.ShowCardPinVM";
    }
  }
}
