/*
 * Fills a DynamicDetailFragment's injected fields after the fragment exists. injectMembers takes
 * one StcApiService and one StcPaymentApiService from the providers passed at construction and
 * writes them into the fragment. The StcApiService field is inherited, so it is set through
 * AbstractFragment's injector helper, while the payment service field is assigned here.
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
public final class DynamicDetailFragment_MembersInjector implements MembersInjector<DynamicDetailFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DynamicDetailFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  public static MembersInjector<DynamicDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DynamicDetailFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(DynamicDetailFragment instance) {
    // The inherited field is set first, then the subclass field. Each provider is asked for a
    // value on every injection, so whether fragments share a service depends on how the providers
    // are scoped.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  /**
   * This is static so component code can set this one field without an injector instance. It
   * assigns the field directly, which works because this class sits in the fragment's own package.
   */
  @InjectedFieldSignature("com.sollalix.dynamicpaymentpage.ui.DynamicDetailFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(DynamicDetailFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
