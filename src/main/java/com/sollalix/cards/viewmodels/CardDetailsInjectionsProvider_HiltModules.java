/*
 * Hooks CardDetailsInjectionsProvider into Hilt's view-model map. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel. KeyModule places the same name into the
 * HiltViewModelMap key set, so the two modules together form one registration.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailsInjectionsProvider_HiltModules {
  private CardDetailsInjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardDetailsInjectionsProvider")
    public abstract ViewModel binds(CardDetailsInjectionsProvider vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Keep equal to the StringKey on BindsModule.binds; a mismatch would leave the map entry and
      // the key set out of step.
      return "com.sollalix.cards.viewmodels.CardDetailsInjectionsProvider";
    }
  }
}
