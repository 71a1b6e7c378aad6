/*
 * Supplies dependencies to an existing PrepaidCardSelectProblemFragment by writing fields on it.
 * injectMembers sets the StcApiService field inherited from AbstractFragment through
 * AbstractFragment_MembersInjector. It then assigns the fragment's viewModelFactory from its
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
public final class PrepaidCardSelectProblemFragment_MembersInjector implements MembersInjector<PrepaidCardSelectProblemFragment> {
    /**
     * The first provider serves the base-class field; the second serves this fragment's own field.
     */
    private final Provider<StcApiService> innerStcApiServiceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidCardSelectProblemFragment_MembersInjector(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Equivalent to the constructor, but typed as MembersInjector so callers depend only on the
     * interface.
     */
    public static MembersInjector<PrepaidCardSelectProblemFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidCardSelectProblemFragment_MembersInjector(innerStcApiServiceProvider,
                viewModelFactoryProvider);
    }

    /**
     * Both providers are resolved once per injection, base-class field first.
     */
    @Override
    public void injectMembers(PrepaidCardSelectProblemFragment instance) {
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory must be visible to this package; the
     * annotation names the exact field written.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardSelectProblemFragment.viewModelFactory")
    public static void injectViewModelFactory(PrepaidCardSelectProblemFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
