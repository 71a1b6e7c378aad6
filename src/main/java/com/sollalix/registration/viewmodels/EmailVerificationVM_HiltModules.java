/*
 * Registers EmailVerificationVM for Hilt. BindsModule places it in a ViewModel map under its full
 * class name, and KeyModule puts the same name in the key set.
 */
package com.sollalix.registration.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailVerificationVM_HiltModules {
    private EmailVerificationVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.registration.viewmodels.EmailVerificationVM")
        public abstract ViewModel binds(EmailVerificationVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Has to equal the StringKey in BindsModule. Dagger rejects any duplicate of this key
            // in the map.
            return "com.sollalix.registration.viewmodels.EmailVerificationVM";
        }
    }
}
