/*
 * Dagger factory producing PlasticCardViewModel from an Application provider and a
 * PlasticCardRepository provider. Each get() resolves both and constructs a new view model via
 * newInstance, so two calls never return the same object.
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
public final class PlasticCardViewModel_Factory implements Factory<PlasticCardViewModel> {
    /**
     * Held as providers so each get() fetches instances at call time instead of capturing them at
     * construction.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

    public PlasticCardViewModel_Factory(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
    }

    public static PlasticCardViewModel_Factory create(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        return new PlasticCardViewModel_Factory(mApplicationProvider,
                plasticCardRepositoryProvider);
    }

    /**
     * Construction path for dependencies that are already resolved, passed straight to the view
     * model constructor in parameter order.
     */
    public static PlasticCardViewModel newInstance(Application application,
            PlasticCardRepository plasticCardRepository) {
        return new PlasticCardViewModel(application,
                plasticCardRepository);
    }

    @Override
    public PlasticCardViewModel get() {
        // Left-to-right evaluation resolves the application before the repository; one lookup per
        // provider per call.
        return newInstance(mApplicationProvider.get(),
                plasticCardRepositoryProvider.get());
    }
}
