/*
 * Supplies a DeviceBindingFragment with two dependencies: the base fragment's StcApiService and
 * its own StcUserApiService. Construction, directly or through create, only stores the providers.
 * Each injectMembers call obtains fresh values from both providers, so reuse of one instance
 * depends on how those providers are bound elsewhere. The inherited field is written through the
 * base class's injector first, then the fragment's own field.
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

public final class DeviceBindingFragment_MembersInjector implements MembersInjector<DeviceBindingFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Provider for the user API service declared on DeviceBindingFragment itself.
  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public DeviceBindingFragment_MembersInjector(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    this.innerStcApiServiceProvider = innerStcApiServiceProvider;

    this.stcUserApiServiceProvider = stcUserApiServiceProvider;

  }

  // Static factory used by generated component code; it only forwards to the constructor.
  public static MembersInjector<DeviceBindingFragment> create(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<StcUserApiService> stcUserApiServiceProvider) {

    return new DeviceBindingFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);

  }

  @Override

  public void injectMembers(DeviceBindingFragment instance) {

    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());

    injectStcUserApiService(instance, stcUserApiServiceProvider.get());

  }

  // Writes the single field directly, so DeviceBindingFragment.stcUserApiService must not be
  // private. The annotation names that target field in full.
  @InjectedFieldSignature("com.sollalix.ui.fragment.unauthorized.DeviceBindingFragment.stcUserApiService")

  public static void injectStcUserApiService(DeviceBindingFragment instance,

      StcUserApiService stcUserApiService) {

    instance.stcUserApiService = stcUserApiService;

  }

}
