/*
 * Dagger factory for PlasticCardActivationViewModel that holds an Application provider and a
 * PlasticCardRepository provider. On each get(), it resolves both and constructs a new view model
 * through newInstance.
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
public final class PlasticCardActivationViewModel_Factory implements Factory<PlasticCardActivationViewModel> {
    /**
     * Kept as providers so resolution happens on each get() call and not once at construction.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

    public PlasticCardActivationViewModel_Factory(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
    }

    public static PlasticCardActivationViewModel_Factory create(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider) {
        return new PlasticCardActivationViewModel_Factory(mApplicationProvider,
                plasticCardRepositoryProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller holding the objects can build the
     * view model without providers.
     */
    public static PlasticCardActivationViewModel newInstance(Application application,
            PlasticCardRepository plasticCardRepository) {
        return new PlasticCardActivationViewModel(application,
                plasticCardRepository);
    }

    @Override
    public PlasticCardActivationViewModel get() {
        // The application is resolved before the repository because Java evaluates arguments left
        // to right.
        return newInstance(mApplicationProvider.get(),
                plasticCardRepositoryProvider.get());
    }
}
