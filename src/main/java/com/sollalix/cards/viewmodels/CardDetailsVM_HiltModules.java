/*
 * Registers CardDetailsVM for Hilt view-model creation. BindsModule contributes it as a ViewModel
 * into HiltViewModelMap, keyed by its fully qualified class name. KeyModule adds that same name to
 * the key set.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailsVM_HiltModules {
  private CardDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardDetailsVM")
    public abstract ViewModel binds(CardDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical to the StringKey on binds above, since the map entry and the key set
      // refer to the view model by this name.
      return "com.sollalix.cards.viewmodels.CardDetailsVM";
    }
  }
}
