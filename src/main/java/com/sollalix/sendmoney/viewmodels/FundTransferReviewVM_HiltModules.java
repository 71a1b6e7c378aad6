/*
 * Registers FundTransferReviewVM with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings. KeyModule adds the same name
 * to a set of keys.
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
 * A class containing the Hilt Module bindings for FundTransferReviewVM. The binding is
 * installed in {@link FundTransferReviewVM_HiltModules.BindsModule}.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FundTransferReviewVM_HiltModules {
    private FundTransferReviewVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.sollalix.sendmoney.viewmodels.FundTransferReviewVM")
        public abstract ViewModel binds(FundTransferReviewVM viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.sollalix.sendmoney.viewmodels.FundTransferReviewVM";
        }
    }
}
