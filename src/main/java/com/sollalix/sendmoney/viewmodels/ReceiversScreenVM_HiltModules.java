/*
 * Makes ReceiversScreenVM reachable through Hilt's view model lookup using two modules. One
 * contributes the view model to a map of ViewModel bindings. The other contributes its name to a
 * key set.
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
 * A class containing the Hilt Module bindings for ReceiversScreenVM. The binding is
 * installed in {@link ReceiversScreenVM_HiltModules.BindsModule}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReceiversScreenVM_HiltModules {
    private ReceiversScreenVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.sendmoney.viewmodels.ReceiversScreenVM")
        public abstract ViewModel binds(ReceiversScreenVM viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sollalix.sendmoney.viewmodels.ReceiversScreenVM";
        }
    }
}
