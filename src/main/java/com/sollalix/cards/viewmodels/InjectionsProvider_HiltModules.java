/*
 * Registers InjectionsProvider with Hilt's view model lookup. The Binds entry puts it into the
 * ViewModel map under its class name, and the Provides method adds that name to the key set. Both
 * literals must equal the fully qualified class name for the lookup to succeed.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InjectionsProvider_HiltModules {
  private InjectionsProvider_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses InjectionsProvider's existing binding, so no instance is created here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.InjectionsProvider")
    public abstract ViewModel binds(InjectionsProvider viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.cards.viewmodels.InjectionsProvider";
    }
  }
}
