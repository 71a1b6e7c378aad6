/*
 * Builds SendMoneyHistoryVM objects for Dagger from three providers: a SendMoneyRepository, a
 * SendMoneyApiService and the Application. create puts the providers into a new factory. get reads
 * all three and hands the values to newInstance, which calls the constructor in that order. Unlike
 * the other send-money view models handled here, this one takes the API service directly as well
 * as the repository.
 */
package com.sollalix.sendmoney.viewmodels;

import android.app.Application;

import com.sollalix.network.services.SendMoneyApiService;
import com.sollalix.repository.sendmoney.SendMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendMoneyHistoryVM_Factory implements Factory<SendMoneyHistoryVM> {
    private final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

    // Supplies the SendMoneyApiService passed as the second constructor argument.
    private final Provider<SendMoneyApiService> sendMoneyApiServiceProvider;

    private final Provider<Application> mApplicationProvider;

    public SendMoneyHistoryVM_Factory(Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
                                      Provider<SendMoneyApiService> sendMoneyApiServiceProvider,
                                      Provider<Application> mApplicationProvider) {
        this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
        this.sendMoneyApiServiceProvider = sendMoneyApiServiceProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SendMoneyHistoryVM get() {
        // Every get pulls fresh values from the providers and builds a new view model. Keep the
        // argument order in line with newInstance.
        return newInstance(sendMoneyRepositoryProvider.get(), sendMoneyApiServiceProvider.get(), mApplicationProvider.get());
    }

    public static SendMoneyHistoryVM_Factory create(Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
                                                    Provider<SendMoneyApiService> sendMoneyApiServiceProvider,
                                                    Provider<Application> mApplicationProvider) {
        // Returns a new factory per call, because the factory holds the caller's providers.
        return new SendMoneyHistoryVM_Factory(sendMoneyRepositoryProvider, sendMoneyApiServiceProvider, mApplicationProvider);
    }

    public static SendMoneyHistoryVM newInstance(SendMoneyRepository sendMoneyRepository,
                                                 SendMoneyApiService sendMoneyApiService, Application mApplication) {
        return new SendMoneyHistoryVM(sendMoneyRepository, sendMoneyApiService, mApplication);
    }
}
