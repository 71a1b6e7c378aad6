/*
 * Injects a SecurityQuestionFragment with two Dagger providers. injectMembers sets the service
 * inherited from AbstractFragment through that class's injector, then the fragment's own user API
 * service. The static inject method sets the user API service field alone.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class SecurityQuestionFragment_MembersInjector implements MembersInjector<SecurityQuestionFragment> {
  /**
   * Stored as providers; values are fetched from them only when injectMembers is called, one get()
   * per provider per call.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public SecurityQuestionFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcUserApiServiceProvider = stcUserApiServiceProvider;
  }

  public static MembersInjector<SecurityQuestionFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    return new SecurityQuestionFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
  }

  /**
   * Base-class field first, then the user service; both fields keep their defaults until this
   * runs.
   */
  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcUserApiService(instance, stcUserApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it has to be non-private; the annotation string names the exact
   * field written.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.SecurityQuestionFragment.stcUserApiService")
  public static void injectStcUserApiService(SecurityQuestionFragment instance,
      StcUserApiService stcUserApiService) {
    instance.stcUserApiService = stcUserApiService;
  }
}
