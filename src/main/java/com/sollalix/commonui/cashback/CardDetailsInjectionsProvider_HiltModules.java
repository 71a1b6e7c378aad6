/*
 * Registers CardDetailsInjectionsProvider with Hilt's ViewModel lookup in two parts. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same string to a key
 * set. The outer class only groups the two modules and has a private constructor, so it cannot be
 * instantiated.
 */
package com.sollalix.commonui.cashback;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailsInjectionsProvider_HiltModules {
  private CardDetailsInjectionsProvider_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are written separately and must stay
     * identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.commonui.cashback.CardDetailsInjectionsProvider")
    public abstract ViewModel binds(CardDetailsInjectionsProvider vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.commonui.cashback.CardDetailsInjectionsProvider";
    }
  }
}
