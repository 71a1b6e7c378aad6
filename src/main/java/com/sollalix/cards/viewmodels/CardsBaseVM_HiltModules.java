/*
 * Registers CardsBaseVM with Hilt's view model lookup through two Dagger modules. BindsModule puts
 * the injected instance into the ViewModel map under the class name, and KeyModule adds the same
 * name to the key set. Both strings must stay equal to the class's fully qualified name, or the
 * set entry and the map entry will not match.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardsBaseVM_HiltModules {
  private CardsBaseVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: Dagger reuses the existing CardsBaseVM binding and exposes it as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardsBaseVM")
    public abstract ViewModel binds(CardsBaseVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.cards.viewmodels.CardsBaseVM";
    }
  }
}
