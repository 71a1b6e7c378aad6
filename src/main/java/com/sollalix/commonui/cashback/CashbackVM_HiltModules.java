/*
 * Registers CashbackVM with Hilt's ViewModel lookup. BindsModule maps the string key to the
 * instance, and KeyModule adds that same string to the key set. The outer class cannot be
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

public final class CashbackVM_HiltModules {
  private CashbackVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the KeyModule string below; the two literals are kept by hand.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.commonui.cashback.CashbackVM")
    public abstract ViewModel binds(CashbackVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.commonui.cashback.CashbackVM";
    }
  }
}
