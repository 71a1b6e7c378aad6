/*
 * Builds ReceiversScreenVM objects for Dagger from three providers: a SendMoneyRepository, a
 * SavedStateHandle and the Application. create stores the providers in a new factory. get reads
 * each provider and passes the values to newInstance, which calls the constructor with them in the
 * same order.
 */
package com.sollalix.sendmoney.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.sendmoney.SendMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReceiversScreenVM_Factory implements Factory<ReceiversScreenVM> {
    private final Provider<SendMoneyRepository> sendMoneyRepositoryProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    // Supplies the Application that becomes the third constructor argument.
    private final Provider<Application> mApplicationProvider;

    public ReceiversScreenVM_Factory(Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
                                     Provider<SavedStateHandle> savedStateHandleProvider,
                                     Provider<Application> mApplicationProvider) {
        this.sendMoneyRepositoryProvider = sendMoneyRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ReceiversScreenVM get() {
        // All three providers are read again on each call, so every get yields a separate view
        // model. The argument order here must match newInstance and the constructor.
        return newInstance(sendMoneyRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
    }

    public static ReceiversScreenVM_Factory create(Provider<SendMoneyRepository> sendMoneyRepositoryProvider,
                                                   Provider<SavedStateHandle> savedStateHandleProvider,
                                                   Provider<Application> mApplicationProvider) {
        // No shared instance is kept, because each factory is bound to the providers it was given.
        return new ReceiversScreenVM_Factory(sendMoneyRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
    }

    public static ReceiversScreenVM newInstance(SendMoneyRepository sendMoneyRepository,
                                                SavedStateHandle savedStateHandle, Application mApplication) {
        return new ReceiversScreenVM(sendMoneyRepository, savedStateHandle, mApplication);
    }
}
