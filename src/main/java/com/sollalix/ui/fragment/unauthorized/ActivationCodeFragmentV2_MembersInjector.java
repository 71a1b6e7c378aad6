/*
 * Injects an ActivationCodeFragmentV2 with the StcApiService inherited from the base fragment and
 * the StcUserApiService the fragment uses for its reset and activation requests. The constructor
 * and the create factory only keep the providers. injectMembers pulls from each provider on every
 * call, setting the base field through the base class's injector before the subclass field.
 * Injection has to finish before onViewCreated, which may send a request at once.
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

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class ActivationCodeFragmentV2_MembersInjector implements MembersInjector<ActivationCodeFragmentV2> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Provides the user API service read by the fragment's reset and activation calls.
  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public ActivationCodeFragmentV2_MembersInjector(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    this.innerStcApiServiceProvider = innerStcApiServiceProvider;

    this.stcUserApiServiceProvider = stcUserApiServiceProvider;

  }

  // Used by Dagger's component code in place of the constructor; it has the same effect.
  public static MembersInjector<ActivationCodeFragmentV2> create(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    return new ActivationCodeFragmentV2_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);

  }

  @Override

  public void injectMembers(ActivationCodeFragmentV2 instance) {

    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());

    injectStcUserApiService(instance, stcUserApiServiceProvider.get());

  }

  // Public and static so this single field can be set from other generated code. The direct write
  // needs ActivationCodeFragmentV2.stcUserApiService to remain public or package-visible, as it
  // is.
  @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.ActivationCodeFragmentV2.stcUserApiService")

  public static void injectStcUserApiService(ActivationCodeFragmentV2 instance,

      StcUserApiService stcUserApiService) {

    instance.stcUserApiService = stcUserApiService;

  }

}
