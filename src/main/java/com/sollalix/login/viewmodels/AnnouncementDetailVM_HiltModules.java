/*
 * Registers AnnouncementDetailVM with Hilt's view-model lookup. BindsModule enters it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package com.sollalix.login.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementDetailVM_HiltModules {
  private AnnouncementDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide. Both must name
     * AnnouncementDetailVM exactly, package included.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.login.viewmodels.AnnouncementDetailVM")
    public abstract ViewModel binds(AnnouncementDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.login.viewmodels.AnnouncementDetailVM";
    }
  }
}
