/*
 * Fills the injected fields of a DeviceBindingOTPFragment from two providers: the inner
 * StcApiService, set through AbstractFragment_MembersInjector, and the fragment's own
 * stcUserApiService. The constructor and create only keep the providers. Each injectMembers call
 * asks both for a value, setting the base-class field before the fragment's own.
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
public final class DeviceBindingOTPFragment_MembersInjector implements MembersInjector<DeviceBindingOTPFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcUserApiService> stcUserApiServiceProvider;

  public DeviceBindingOTPFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcUserApiServiceProvider = stcUserApiServiceProvider;
  }

  public static MembersInjector<DeviceBindingOTPFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcUserApiService> stcUserApiServiceProvider) {
    return new DeviceBindingOTPFragment_MembersInjector(innerStcApiServiceProvider, stcUserApiServiceProvider);
  }

  @Override
  public void injectMembers(DeviceBindingOTPFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcUserApiService(instance, stcUserApiServiceProvider.get());
  }

  /**
   * Writes the field directly from another class, so stcUserApiService on DeviceBindingOTPFragment
   * cannot be private; the annotation records which field this fills.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment.stcUserApiService")
  public static void injectStcUserApiService(DeviceBindingOTPFragment instance,
      StcUserApiService stcUserApiService) {
    instance.stcUserApiService = stcUserApiService;
  }
}
