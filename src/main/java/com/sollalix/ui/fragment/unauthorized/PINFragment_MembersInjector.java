/*
 * Fills PINFragment's injected fields from two providers: injectMembers sets the StcApiService
 * field inherited from AbstractFragment through AbstractFragment_MembersInjector, then assigns
 * stcUserApiService directly. Each injectMembers call calls get() once on both providers, and the
 * fragment needs this before any server call reads stcUserApiService.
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
public final class PINFragment_MembersInjector implements MembersInjector<PINFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public PINFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcUserApiServiceProvider = stcUserApiServiceProvider;
  }

  public static MembersInjector<PINFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    return new PINFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
  }

  @Override
  public void injectMembers(PINFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcUserApiService(instance, stcUserApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which works only because stcUserApiService is declared public
   * rather than private.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.PINFragment.stcUserApiService")
  public static void injectStcUserApiService(PINFragment instance,
      StcUserApiService stcUserApiService) {
    instance.stcUserApiService = stcUserApiService;
  }
}
