/*
 * Fills a VerifyCprFragment's injected fields through Dagger's MembersInjector contract. One
 * Provider is held per service. injectMembers pulls a value from each, hands the base-class
 * service to AbstractFragment_MembersInjector, and assigns stcUserApiService on the fragment
 * itself.
 */
package com.sollalix.ui.fragment.unauthorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VerifyCprFragment_MembersInjector implements MembersInjector<VerifyCprFragment> {
    private final Provider<StcApiService> innerStcApiServiceProvider;

    private final Provider<StcUserApiService> stcUserApiServiceProvider;

    public VerifyCprFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
                                             Provider<StcUserApiService> stcUserApiServiceProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.stcUserApiServiceProvider = stcUserApiServiceProvider;
    }

    /**
     * Static factory that builds an injector from the two providers.
     */
    public static MembersInjector<VerifyCprFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<StcUserApiService> stcUserApiServiceProvider) {
        return new VerifyCprFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
    }

    /**
     * Assigns the fragment's stcUserApiService field directly, so that field must be accessible
     * from this package.
     */
    @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.VerifyCprFragment.stcUserApiService")
    public static void injectStcUserApiService(VerifyCprFragment instance, StcUserApiService stcUserApiService) {
        instance.stcUserApiService = stcUserApiService;
    }

    @Override
    public void injectMembers(VerifyCprFragment instance) {
        // Base-class injection comes first, then the subclass field. Each call asks the providers
        // afresh, so sharing depends on how they are bound.
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectStcUserApiService(instance, stcUserApiServiceProvider.get());
    }
}
