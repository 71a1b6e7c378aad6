/*
 * Registers TransactionVM with Hilt's view-model support through two Dagger modules. BindsModule
 * puts the view model into the HiltViewModelMap multibinding under its fully qualified class name.
 * KeyModule adds that same name to the matching key set.
 */
package com.sollalix.cards.transaction;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionVM_HiltModules {
  private TransactionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.transaction.TransactionVM")
    public abstract ViewModel binds(TransactionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey on BindsModule.binds character for character, because both
      // entries name the same view model.
      return "com.sollalix.cards.transaction.TransactionVM";
    }
  }
}
