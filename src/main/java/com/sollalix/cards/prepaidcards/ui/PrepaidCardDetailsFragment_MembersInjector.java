/*
 * Fills the injectable fields of a PrepaidCardDetailsFragment instance: the inherited
 * StcApiService field, an AppExecutors field and a ViewModelProvider.Factory field. injectMembers
 * resolves each provider in turn and writes its value into the given fragment. It starts with the
 * base-class field via AbstractFragment_MembersInjector, then sets the two fields this fragment
 * declares. Unlike the other prepaid card injectors in this package, it has a third dependency.
 */
package com.sollalix.cards.prepaidcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrepaidCardDetailsFragment_MembersInjector implements MembersInjector<PrepaidCardDetailsFragment> {
    /**
     * Three providers, one per injected field; the first feeds a field inherited from
     * AbstractFragment.
     */
    private final Provider<StcApiService> innerStcApiServiceProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidCardDetailsFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
                                                      Provider<AppExecutors> appExecutorsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PrepaidCardDetailsFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidCardDetailsFragment_MembersInjector(innerStcApiServiceProvider,
                appExecutorsProvider,
                viewModelFactoryProvider);
    }

    /**
     * Providers are queried once per call, in the same order the fields are assigned: service,
     * executors, then view model factory.
     */
    @Override
    public void injectMembers(PrepaidCardDetailsFragment instance) {
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Plain assignment to the fragment's appExecutors field, so that field cannot be private; the
     * annotation records the exact field it targets.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment.appExecutors")
    public static void injectAppExecutors(PrepaidCardDetailsFragment instance,
                                          AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * Same pattern for viewModelFactory; being static, it can be called without an injector
     * instance.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardDetailsFragment.viewModelFactory")
    public static void injectViewModelFactory(PrepaidCardDetailsFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
