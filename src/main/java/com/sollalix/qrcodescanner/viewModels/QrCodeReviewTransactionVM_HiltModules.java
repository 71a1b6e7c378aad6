/*
 * Registers QrCodeReviewTransactionVM with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class's full name, and KeyModule adds that same name to a key
 * set.
 */
package com.sollalix.qrcodescanner.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeReviewTransactionVM_HiltModules {
    private QrCodeReviewTransactionVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM")
        public abstract ViewModel binds(QrCodeReviewTransactionVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must stay identical to the StringKey in BindsModule and to the class's full name, or
            // the set entry and the map entry no longer match.
            return "com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM";
        }
    }
}
