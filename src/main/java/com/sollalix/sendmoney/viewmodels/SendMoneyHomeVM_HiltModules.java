/*
 * Hooks SendMoneyHomeVM into Hilt's view model lookup with two Dagger modules. One binds the view
 * model into a map of ViewModel bindings. The other adds its name to the key set.
 */
package com.sollalix.sendmoney.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt Module bindings for SendMoneyHomeVM. The binding is installed
 * in {@link SendMoneyHomeVM_HiltModules.BindsModule}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendMoneyHomeVM_HiltModules {
    private SendMoneyHomeVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.sendmoney.viewmodels.SendMoneyHomeVM")
        public abstract ViewModel binds(SendMoneyHomeVM viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sollalix.sendmoney.viewmodels.SendMoneyHomeVM";
        }
    }
}
