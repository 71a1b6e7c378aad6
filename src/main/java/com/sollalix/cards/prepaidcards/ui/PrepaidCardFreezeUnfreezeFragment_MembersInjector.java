/*
 * Sets the injected fields of a PrepaidCardFreezeUnfreezeFragment instance once it has been
 * created. injectMembers first hands the inherited StcApiService field to
 * AbstractFragment_MembersInjector. It then stores a ViewModelProvider.Factory into the fragment's
 * own viewModelFactory field.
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
public final class PrepaidCardFreezeUnfreezeFragment_MembersInjector implements MembersInjector<PrepaidCardFreezeUnfreezeFragment> {
    /**
     * Providers are stored unresolved; values are fetched only when injectMembers runs, so
     * injecting a second time queries them again.
     */
    private final Provider<StcApiService> innerStcApiServiceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PrepaidCardFreezeUnfreezeFragment_MembersInjector(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Declared to return MembersInjector rather than this class, so callers see only the
     * interface.
     */
    public static MembersInjector<PrepaidCardFreezeUnfreezeFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PrepaidCardFreezeUnfreezeFragment_MembersInjector(innerStcApiServiceProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PrepaidCardFreezeUnfreezeFragment instance) {
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly on the supplied fragment, so the field must be reachable from this
     * package; the annotation names it in full.
     */
    @InjectedFieldSignature("com.sollalix.cards.prepaidcards.ui.PrepaidCardFreezeUnfreezeFragment.viewModelFactory")
    public static void injectViewModelFactory(PrepaidCardFreezeUnfreezeFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
