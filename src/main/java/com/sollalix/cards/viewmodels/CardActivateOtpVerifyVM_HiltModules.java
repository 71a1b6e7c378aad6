/*
 * Makes CardActivateOtpVerifyVM available to Hilt's view-model lookup. BindsModule binds the class
 * as a ViewModel into the HiltViewModelMap, keyed by its fully qualified name. KeyModule
 * contributes the identical string to the HiltViewModelMap key set.
 */
package com.sollalix.cards.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardActivateOtpVerifyVM_HiltModules {
  private CardActivateOtpVerifyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.cards.viewmodels.CardActivateOtpVerifyVM")
    public abstract ViewModel binds(CardActivateOtpVerifyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to stay identical to the StringKey on binds above; the two registrations are paired by
      // this name.
      return "com.sollalix.cards.viewmodels.CardActivateOtpVerifyVM";
    }
  }
}
