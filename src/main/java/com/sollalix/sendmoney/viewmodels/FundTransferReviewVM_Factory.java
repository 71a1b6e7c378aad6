/*
 * Builds FundTransferReviewVM objects for Dagger from two providers, one for a SendMoneyRepository
 * and one for a SavedStateHandle. create wraps the providers in a factory. Each get asks both
 * providers for a value and passes them to newInstance, which calls the constructor.
 */
package com.sollalix.sendmoney.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.sendmoney.SendMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FundTransferReviewVM_Factory implements Factory<FundTransferReviewVM> {
    private final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public FundTransferReviewVM_Factory(
            Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public FundTransferReviewVM get() {
        // The providers are read on every call, not when the factory is made, so each get returns
        // a new view model built from whatever the providers return at that moment.
        return newInstance(sendMoneyRepositoryProvider.get(), savedStateHandleProvider.get());
    }

    public static FundTransferReviewVM_Factory create(
            Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new FundTransferReviewVM_Factory(sendMoneyRepositoryProvider, savedStateHandleProvider);
    }

    public static FundTransferReviewVM newInstance(SendMoneyRepository sendMoneyRepository,
            SavedStateHandle savedStateHandle) {
        return new FundTransferReviewVM(sendMoneyRepository, savedStateHandle);
    }
}
