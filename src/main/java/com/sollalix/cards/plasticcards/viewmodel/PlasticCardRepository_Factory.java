/*
 * Dagger factory for PlasticCardRepository, which is built from three REST service objects:
 * StcApiService, StcPrepaidCardsApiService and StcPlasticCardApiService. The constructor stores
 * their providers, and get() resolves all three and then constructs the repository through
 * newInstance. Each plastic card view model factory in this package takes a provider of this
 * repository type as a dependency.
 */
package com.sollalix.cards.plasticcards.viewmodel;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPlasticCardApiService;
import com.sollalix.rest.StcPrepaidCardsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() below still constructs a new
 * repository on every call, so a single shared instance can come only from whatever caches this
 * factory's result.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class PlasticCardRepository_Factory implements Factory<PlasticCardRepository> {
    /**
     * Stored unresolved, so no service is obtained until get() runs.
     */
    private final Provider<StcApiService> stcApiServiceProvider;
    private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;
    private final Provider<StcPlasticCardApiService> stcPlasticCardApiServiceProvider;

    public PlasticCardRepository_Factory(Provider<StcApiService> stcApiServiceProvider,
                                         Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
                                         Provider<StcPlasticCardApiService> stcPlasticCardApiServiceProvider) {
        this.stcApiServiceProvider = stcApiServiceProvider;
        this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
        this.stcPlasticCardApiServiceProvider = stcPlasticCardApiServiceProvider;
    }

    public static PlasticCardRepository_Factory create(Provider<StcApiService> stcApiServiceProvider,
                                                       Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider,
                                                       Provider<StcPlasticCardApiService> stcPlasticCardApiServiceProvider) {
        return new PlasticCardRepository_Factory(stcApiServiceProvider,
                stcPrepaidCardsApiServiceProvider,
                stcPlasticCardApiServiceProvider);
    }

    /**
     * Builds the repository from service objects that are already resolved, without touching the
     * providers.
     */
    public static PlasticCardRepository newInstance(StcApiService stcApiService,
                                                    StcPrepaidCardsApiService stcPrepaidCardsApiService,
                                                    StcPlasticCardApiService stcPlasticCardApiService) {
        return new PlasticCardRepository(stcApiService,
                stcPrepaidCardsApiService,
                stcPlasticCardApiService);
    }

    @Override
    public PlasticCardRepository get() {
        // Services are resolved in declaration order: the general API service, then prepaid cards,
        // then plastic card.
        return newInstance(stcApiServiceProvider.get(),
                stcPrepaidCardsApiServiceProvider.get(),
                stcPlasticCardApiServiceProvider.get());
    }
}
