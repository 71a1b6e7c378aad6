/*
 * Injects dependencies into a PrepaidCardBalanceFragment after it exists, by setting fields on the
 * instance it is given rather than through a constructor. injectMembers first sets the
 * StcApiService field declared for AbstractFragment through that class's own injector. It then
 * sets the fragment's viewModelFactory field.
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
public final class PrepaidCardBalanceFragment_MembersInjector implements MembersInjector<PrepaidCardBalanceFragment> {
    /**
     * Supplies the base-class service field, not a field declared by this fragment.
     */
    private final Provider<StcApiService> innerStcApiServiceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidCardBalanceFragment_MembersInjector(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PrepaidCardBalanceFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidCardBalanceFragment_MembersInjector(innerStcApiServiceProvider,
                viewModelFactoryProvider);
    }

    /**
     * The base-class field goes in before the subclass field; each provider is queried once per
     * call.
     */
    @Override
    public void injectMembers(PrepaidCardBalanceFragment instance) {
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so other code can set the field without building this injector. It writes the field
     * directly, so the field must be visible to this package rather than private.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardBalanceFragment.viewModelFactory")
    public static void injectViewModelFactory(PrepaidCardBalanceFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
