/*
 * Registers SendInvitationVM with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to the key set.
 */
package com.sollalix.inviteafriend.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendInvitationVM_HiltModules {
  private SendInvitationVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, or the map entry and the key set
     * fall out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sollalix.inviteafriend.viewmodels.SendInvitationVM")
    public abstract ViewModel binds(SendInvitationVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sollalix.inviteafriend.viewmodels.SendInvitationVM";
    }
  }
}
