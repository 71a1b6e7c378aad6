/*
 * Fills the injectable fields of a PaymentSummaryFragment from two Dagger providers held by this
 * injector. injectMembers sets the service field inherited from AbstractFragment through that
 * class's injector, then sets the fragment's own payment service field. The static inject method
 * lets other Dagger code set that one field without building an injector.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class PaymentSummaryFragment_MembersInjector implements MembersInjector<PaymentSummaryFragment> {
  /**
   * Providers are stored unresolved; get() is called on each only when injectMembers runs, once
   * per provider per call.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public PaymentSummaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  public static MembersInjector<PaymentSummaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new PaymentSummaryFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  /**
   * Sets the base-class field before the subclass field; until this method runs, both fields keep
   * their default values.
   */
  @Override
  public void injectMembers(PaymentSummaryFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be non-private; the annotation string
   * records the full name of the field written.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.PaymentSummaryFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(PaymentSummaryFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
