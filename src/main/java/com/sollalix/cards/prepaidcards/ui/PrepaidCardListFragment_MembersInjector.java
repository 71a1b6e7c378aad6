/*
 * Injects a PrepaidCardListFragment. The StcApiService field it inherits from AbstractFragment is
 * filled through that class's injector, and then its own viewModelFactory field is set from a
 * provider.
 */
package com.sollalix.cards.prepaidcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrepaidCardListFragment_MembersInjector implements MembersInjector<PrepaidCardListFragment> {
    /**
     * Kept as providers so each injectMembers call fetches values at injection time rather than at
     * construction.
     */
    private final Provider<StcApiService> innerStcApiServiceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidCardListFragment_MembersInjector(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PrepaidCardListFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidCardListFragment_MembersInjector(innerStcApiServiceProvider,
                viewModelFactoryProvider);
    }

    /**
     * The superclass field is set before the subclass field, working down the class hierarchy.
     */
    @Override
    public void injectMembers(PrepaidCardListFragment instance) {
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static and public so the field can be set without an injector instance; because it assigns
     * the field directly, viewModelFactory cannot be private.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragment.viewModelFactory")
    public static void injectViewModelFactory(PrepaidCardListFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
