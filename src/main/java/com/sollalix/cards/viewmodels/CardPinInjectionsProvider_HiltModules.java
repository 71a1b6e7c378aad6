/*
 * Adds CardPinInjectionsProvider to Hilt's view-model registry. BindsModule binds it as a
 * ViewModel into HiltViewModelMap under its fully qualified class name. KeyModule supplies that
 * same name to the key set, so the two entries describe one view model.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPinInjectionsProvider_HiltModules {
  private CardPinInjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardPinInjectionsProvider")
    public abstract ViewModel binds(CardPinInjectionsProvider vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay the same as the StringKey on BindsModule.binds; the map entry and the key set
      // are matched by this string.
      return "com.sollalix.cards.viewmodels.CardPinInjectionsProvider";
    }
  }
}
