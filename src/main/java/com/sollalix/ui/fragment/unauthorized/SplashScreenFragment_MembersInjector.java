/*
 * Fills a SplashScreenFragment's injected fields through Dagger's MembersInjector contract. It
 * holds one Provider per service. injectMembers pulls one value from each, passes the base-class
 * service to AbstractFragment_MembersInjector, and writes stcUserApiService directly into the
 * fragment.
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
public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
    private final Provider<StcApiService> innerStcApiServiceProvider;

    private final Provider<StcUserApiService> stcUserApiServiceProvider;

    public SplashScreenFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
                                                Provider<StcUserApiService> stcUserApiServiceProvider) {
        this.innerStcApiServiceProvider = innerStcApiServiceProvider;
        this.stcUserApiServiceProvider = stcUserApiServiceProvider;
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<SplashScreenFragment> create(
            Provider<StcApiService> innerStcApiServiceProvider,
            Provider<StcUserApiService> stcUserApiServiceProvider) {
        return new SplashScreenFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
    }

    /**
     * Writes the public field directly, so it can also be called alone without the base-class
     * step.
     */
    @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.SplashScreenFragment.stcUserApiService")
    public static void injectStcUserApiService(SplashScreenFragment instance, StcUserApiService stcUserApiService) {
        instance.stcUserApiService = stcUserApiService;
    }

    @Override
    public void injectMembers(SplashScreenFragment instance) {
        // The base-class field is set first, then the subclass field. get() is called on every
        // injection, so each provider decides whether instances are shared.
        AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
        injectStcUserApiService(instance, stcUserApiServiceProvider.get());
    }
}
