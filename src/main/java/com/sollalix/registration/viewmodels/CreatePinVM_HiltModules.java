/*
 * Registers CreatePinVM for Hilt. BindsModule contributes the instance to a ViewModel map under
 * its full class name, and KeyModule puts the same name into the key set.
 */
package com.sollalix.registration.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePinVM_HiltModules {
    private CreatePinVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.registration.viewmodels.CreatePinVM")
        public abstract ViewModel binds(CreatePinVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Kept identical to the StringKey in BindsModule; the set entry and the map entry only
            // match if both strings agree.
            return "com.sollalix.registration.viewmodels.CreatePinVM";
        }
    }
}
