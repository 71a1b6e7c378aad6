/*
 * Injects a VerifySecurityQuestionFragment with two Dagger providers. injectMembers sets the
 * service field inherited from AbstractFragment through that class's injector, then the fragment's
 * own user API service. The static inject method can set the user API service field on its own.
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
public final class VerifySecurityQuestionFragment_MembersInjector implements MembersInjector<VerifySecurityQuestionFragment> {
  /**
   * Kept as providers; values are fetched only when injectMembers runs, one get() per provider per
   * call.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public VerifySecurityQuestionFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcUserApiServiceProvider = stcUserApiServiceProvider;
  }

  public static MembersInjector<VerifySecurityQuestionFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    return new VerifySecurityQuestionFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
  }

  /**
   * Assigns the inherited service before the user service; both fields stay at their defaults
   * until this method is called.
   */
  @Override
  public void injectMembers(VerifySecurityQuestionFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcUserApiService(instance, stcUserApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private; the annotation string gives the full
   * name of the field set.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment.stcUserApiService")
  public static void injectStcUserApiService(VerifySecurityQuestionFragment instance,
      StcUserApiService stcUserApiService) {
    instance.stcUserApiService = stcUserApiService;
  }
}
