/*
 * Registers VerifyOtpVM with Hilt's view model lookup in two parts. BindsModule binds the injected
 * instance into a ViewModel map under the class's full name, and KeyModule contributes that same
 * name to a string key set.
 */
package com.sollalix.otpview.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyOtpVM_HiltModules {
  private VerifyOtpVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.otpview.viewmodels.VerifyOtpVM")
    public abstract ViewModel binds(VerifyOtpVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.otpview.viewmodels.VerifyOtpVM";
    }
  }
}
