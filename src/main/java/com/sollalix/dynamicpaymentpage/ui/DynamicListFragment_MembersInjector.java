/*
 * Fills a DynamicListFragment's injected fields once it has been created. injectMembers takes an
 * StcApiService and an StcPaymentApiService from the providers given to the constructor. The first
 * goes into the field inherited from AbstractFragment through that class's injector helper, and
 * the second is written straight into the fragment's own field.
 */
package com.sollalix.dynamicpaymentpage.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DynamicListFragment_MembersInjector implements MembersInjector<DynamicListFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DynamicListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  public static MembersInjector<DynamicListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DynamicListFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(DynamicListFragment instance) {
    // The superclass field is filled before the subclass field. Each get() happens per injection,
    // so shared or separate service instances are decided by the providers' scoping.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  /**
   * This is exposed statically so component code can set just this field. The direct assignment
   * relies on this injector being in DynamicListFragment's package.
   */
  @InjectedFieldSignature("com.sollalix.dynamicpaymentpage.ui.DynamicListFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(DynamicListFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
