/*
 * Builds SendMoneyHomeVM objects for Dagger from a single SendMoneyRepository provider. create
 * wraps the provider. get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.sollalix.sendmoney.viewmodels;

import com.sollalix.repository.sendmoney.SendMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendMoneyHomeVM_Factory implements Factory<SendMoneyHomeVM> {
    private final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

    public SendMoneyHomeVM_Factory(Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
        this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
    }

    @Override
    public SendMoneyHomeVM get() {
        // The provider is read on each call, so every get produces a new view model.
        return newInstance(sendMoneyRepositoryProvider.get());
    }

    public static SendMoneyHomeVM_Factory create(
            Provider<SendMoneyRepository> sendMoneyRepositoryProvider) {
        return new SendMoneyHomeVM_Factory(sendMoneyRepositoryProvider);
    }

    public static SendMoneyHomeVM newInstance(SendMoneyRepository sendMoneyRepository) {
        return new SendMoneyHomeVM(sendMoneyRepository);
    }
}
