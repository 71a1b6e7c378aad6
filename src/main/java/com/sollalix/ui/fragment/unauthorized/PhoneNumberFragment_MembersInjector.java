/*
 * Fills both injected fields of `PhoneNumberFragment` from two providers: the inherited API
 * service through the base fragment's injector, and the fragment's own user API service directly.
 * `create` and the constructor only store the providers, and nothing is fetched until
 * `injectMembers` runs.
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

@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public PhoneNumberFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcUserApiServiceProvider = stcUserApiServiceProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    return new PhoneNumberFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcUserApiService(instance, stcUserApiServiceProvider.get());
  }

  /**
   * The annotation records which field this method writes; it assigns the given service to the
   * public field unchanged.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.PhoneNumberFragment.stcUserApiService")
  public static void injectStcUserApiService(PhoneNumberFragment instance,
      StcUserApiService stcUserApiService) {
    instance.stcUserApiService = stcUserApiService;
  }
}
