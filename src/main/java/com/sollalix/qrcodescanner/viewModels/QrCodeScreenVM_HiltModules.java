/*
 * Makes QrCodeScreenVM known to Hilt in two places. BindsModule exposes it as a ViewModel in a map
 * under its full class name, and KeyModule lists that same name in the key set.
 */
package com.sollalix.qrcodescanner.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeScreenVM_HiltModules {
    private QrCodeScreenVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.qrcodescanner.viewModels.QrCodeScreenVM")
        public abstract ViewModel binds(QrCodeScreenVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Has to match the StringKey in BindsModule character for character. Dagger also
            // rejects a second map entry with this key.
            return "com.sollalix.qrcodescanner.viewModels.QrCodeScreenVM";
        }
    }
}
