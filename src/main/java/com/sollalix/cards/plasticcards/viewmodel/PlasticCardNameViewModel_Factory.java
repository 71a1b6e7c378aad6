/*
 * Dagger factory for PlasticCardNameViewModel, which takes four dependencies: the Application, a
 * PlasticCardRepository, a MyCardsRepository and a DashboardServicesRepository. Providers are
 * captured at construction. get() resolves each one in declaration order and forwards them to
 * newInstance, which calls the view model constructor. Each get() therefore builds a separate view
 * model.
 */
package com.sollalix.cards.plasticcards.viewmodel;

import android.app.Application;

import com.sollalix.cards.debitcards.repository.MyCardsRepository;
import com.sollalix.dashboard.services.DashboardServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlasticCardNameViewModel_Factory implements Factory<PlasticCardNameViewModel> {
    /**
     * Four providers, one per constructor argument of the view model; their order here matches the
     * order in which newInstance passes them on.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<PlasticCardRepository> plasticCardRepositoryProvider;

    private final Provider<MyCardsRepository> myCardsRepositoryProvider;

    private final Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider;

    public PlasticCardNameViewModel_Factory(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider,
            Provider<MyCardsRepository> myCardsRepositoryProvider,
            Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.plasticCardRepositoryProvider = plasticCardRepositoryProvider;
        this.myCardsRepositoryProvider = myCardsRepositoryProvider;
        this.dashboardServicesRepositoryProvider = dashboardServicesRepositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the four providers in the same
     * order.
     */
    public static PlasticCardNameViewModel_Factory create(
            Provider<Application> mApplicationProvider,
            Provider<PlasticCardRepository> plasticCardRepositoryProvider,
            Provider<MyCardsRepository> myCardsRepositoryProvider,
            Provider<DashboardServicesRepository> dashboardServicesRepositoryProvider) {
        return new PlasticCardNameViewModel_Factory(mApplicationProvider,
                plasticCardRepositoryProvider,
                myCardsRepositoryProvider,
                dashboardServicesRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold resolved dependencies; the argument
     * order follows the view model constructor's signature.
     */
    public static PlasticCardNameViewModel newInstance(Application application,
            PlasticCardRepository plasticCardRepository, MyCardsRepository myCardsRepository,
            DashboardServicesRepository dashboardServicesRepository) {
        return new PlasticCardNameViewModel(application,
                plasticCardRepository,
                myCardsRepository,
                dashboardServicesRepository);
    }

    @Override
    public PlasticCardNameViewModel get() {
        // Each provider is queried exactly once per call, left to right, so four lookups happen
        // before the view model is constructed.
        return newInstance(mApplicationProvider.get(),
                plasticCardRepositoryProvider.get(),
                myCardsRepositoryProvider.get(),
                dashboardServicesRepositoryProvider.get());
    }
}
