/*
 * Adds EkycDetailsScreenVM to Hilt's view model registry. BindsModule binds it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes that same name to a key
 * set.
 */
package com.sollalix.ekyc.verification.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycDetailsScreenVM_HiltModules {
  private EkycDetailsScreenVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM")
    public abstract ViewModel binds(EkycDetailsScreenVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the @StringKey string above, because both modules identify the view
      // model by this one name.
      return "com.sollalix.ekyc.verification.viewmodels.EkycDetailsScreenVM";
    }
  }
}
