/*
 * Registers AddEditDebitCardVM with Hilt's view-model lookup. BindsModule puts the view model into
 * the view-model map under its fully qualified class name. KeyModule adds that same name to the
 * key set.
 */
package com.sollalix.savedebitcard.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddEditDebitCardVM_HiltModules {
  private AddEditDebitCardVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the string that KeyModule returns must stay identical, or the two entries will
     * no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM")
    public abstract ViewModel binds(AddEditDebitCardVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.savedebitcard.viewModels.AddEditDebitCardVM";
    }
  }
}
