/*
 * Registers SendMoneyHistoryVM with Hilt's view model lookup through two Dagger modules.
 * BindsModule contributes the view model into a map of ViewModel bindings. KeyModule contributes
 * its name into the matching set of keys.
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
 * A class containing the Hilt Module bindings for SendMoneyHistoryVM. The binding is installed
 * in {@link SendMoneyHistoryVM_HiltModules.BindsModule}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendMoneyHistoryVM_HiltModules {
    private SendMoneyHistoryVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM")
        public abstract ViewModel binds(SendMoneyHistoryVM viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM";
        }
    }
}
