/*
 * Registers CardPinVM with Hilt's view-model machinery. BindsModule inserts it as a ViewModel into
 * HiltViewModelMap, keyed by its fully qualified class name. KeyModule contributes the identical
 * name to the key set.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPinVM_HiltModules {
  private CardPinVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardPinVM")
    public abstract ViewModel binds(CardPinVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Keep equal to the StringKey on binds above; both registrations identify the view model by
      // this name.
      return "com.sollalix.cards.viewmodels.CardPinVM";
    }
  }
}
