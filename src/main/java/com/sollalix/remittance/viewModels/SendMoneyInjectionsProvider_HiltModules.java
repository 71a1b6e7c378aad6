/*
 * Registers SendMoneyInjectionsProvider with Hilt as a ViewModel. BindsModule maps its full class
 * name to the binding, and KeyModule adds the same name to the key set.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendMoneyInjectionsProvider_HiltModules {
  private SendMoneyInjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding it as a ViewModel means the class must extend ViewModel for this to compile.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.remittance.viewModels.SendMoneyInjectionsProvider")
    public abstract ViewModel binds(SendMoneyInjectionsProvider vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this equal to the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.remittance.viewModels.SendMoneyInjectionsProvider";
    }
  }
}
