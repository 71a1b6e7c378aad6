/*
 * Registers SavedDebitCardBottomSheetVM for Hilt's view-model creation. BindsModule binds the
 * concrete class as a ViewModel into a map keyed by its full class name. KeyModule publishes that
 * same name into the key set. The literals are repeated in both modules, so renaming the class
 * means updating both strings together.
 */
package com.sollalix.addmoney.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedDebitCardBottomSheetVM_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, because it only groups
   * the modules.
   */
  private SavedDebitCardBottomSheetVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.addmoney.viewModel.SavedDebitCardBottomSheetVM")
    public abstract ViewModel binds(SavedDebitCardBottomSheetVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.addmoney.viewModel.SavedDebitCardBottomSheetVM";
    }
  }
}
