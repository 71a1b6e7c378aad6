/*
 * Supplies PlasticCardChangePinViewModel objects through Dagger's Factory interface, pairing an
 * Application provider with a PlasticCardRepository provider. get() fetches both each time and
 * hands them to newInstance, so no view model is reused between calls.
 */
package com.sollalix.cards.plasticcards.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlasticCardChangePinViewModel_Factory implements Factory<PlasticCardChangePinViewModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved at construction.
     */
    public PlasticCardChangePinViewModel_Factory(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
    }

    public static PlasticCardChangePinViewModel_Factory create(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        return new PlasticCardChangePinViewModel_Factory(mApplicationProvider,
                plasticCardRepositoryProvider);
    }

    /**
     * Bypasses the providers entirely and calls the view model constructor with the given objects
     * in parameter order.
     */
    public static PlasticCardChangePinViewModel newInstance(Application application,
            PlasticCardRepository plasticCardRepository) {
        return new PlasticCardChangePinViewModel(application,
                plasticCardRepository);
    }

    @Override
    public PlasticCardChangePinViewModel get() {
        // A new view model comes back on every call; whether the repository inside it is shared
        // depends on what its provider returns.
        return newInstance(mApplicationProvider.get(),
                plasticCardRepositoryProvider.get());
    }
}
