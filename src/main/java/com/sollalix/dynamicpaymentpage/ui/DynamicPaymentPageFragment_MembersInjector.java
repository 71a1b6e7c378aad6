/*
 * Fills a DynamicPaymentPageFragment's injected fields after construction. injectMembers pulls one
 * StcApiService and one StcPaymentApiService from the providers stored at creation. The API
 * service lands in the field inherited from AbstractFragment via that class's static injector
 * helper, and the payment service is assigned to the fragment's own field by the helper below.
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
public final class DynamicPaymentPageFragment_MembersInjector implements MembersInjector<DynamicPaymentPageFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DynamicPaymentPageFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  public static MembersInjector<DynamicPaymentPageFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DynamicPaymentPageFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(DynamicPaymentPageFragment instance) {
    // The inherited member is injected first, then the fragment's own field. Every call queries
    // both providers again, so reuse of services across fragments depends on the providers.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  /**
   * This static entry point lets component code set only this field. It writes the field by plain
   * assignment, which is possible because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.sollalix.dynamicpaymentpage.ui.DynamicPaymentPageFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(DynamicPaymentPageFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
