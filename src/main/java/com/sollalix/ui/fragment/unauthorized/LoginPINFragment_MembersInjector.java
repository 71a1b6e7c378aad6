/*
 * Performs field injection for a LoginPINFragment with an inherited StcApiService and the
 * fragment's own StcUserApiService. The two providers are stored once and queried on every
 * injectMembers call. The base class's field is set first through its own injector, then the
 * subclass field through the static helper, which other generated code can also call alone.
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

public final class LoginPINFragment_MembersInjector implements MembersInjector<LoginPINFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Provider for the user API service that LoginPINFragment declares.
  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public LoginPINFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    this.innerStcApiServiceProvider = innerStcApiServiceProvider;

    this.stcUserApiServiceProvider = stcUserApiServiceProvider;

  }

  // Entry point for Dagger's component code; it is identical in effect to the constructor.
  public static MembersInjector<LoginPINFragment> create(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    return new LoginPINFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);

  }

  @Override

  public void injectMembers(LoginPINFragment instance) {

    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());

    injectStcUserApiService(instance, stcUserApiServiceProvider.get());

  }

  // Assigns the field directly, so LoginPINFragment.stcUserApiService has to stay visible from
  // this package; the annotation records its full name.
  @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.LoginPINFragment.stcUserApiService")

  public static void injectStcUserApiService(LoginPINFragment instance,

      StcUserApiService stcUserApiService) {

    instance.stcUserApiService = stcUserApiService;

  }

}
