/*
 * Registers PostpaidInjectionsProvider with Hilt as a ViewModel. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule adds that same name to the key set, so the
 * two literals must stay identical.
 */
package com.sollalix.paymentservices.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostpaidInjectionsProvider_HiltModules {
  private PostpaidInjectionsProvider_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only its annotations matter: Dagger never calls this method, it just exposes the
     * PostpaidInjectionsProvider binding as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.paymentservices.viewModels.PostpaidInjectionsProvider")
    public abstract ViewModel binds(PostpaidInjectionsProvider vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.paymentservices.viewModels.PostpaidInjectionsProvider";
    }
  }
}
