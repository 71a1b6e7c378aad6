/*
 * Makes SendMoneyVM available to Hilt's view-model factory. BindsModule puts it into the
 * HiltViewModelMap keyed by its fully qualified class name, and KeyModule adds that name to the
 * key set Hilt consults.
 */
package com.sollalix.remittance.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendMoneyVM_HiltModules {
  private SendMoneyVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.sollalix.remittance.viewModels.SendMoneyVM"
    )
    public abstract ViewModel binds(SendMoneyVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This has to stay identical to the StringKey on binds, or the two registrations no longer
      // line up.
      return "com.sollalix.remittance.viewModels.SendMoneyVM";
    }
  }
}
