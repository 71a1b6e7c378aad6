/*
 * Fills the injectable fields of a PaymentHistoryFragment from two providers. injectMembers takes
 * one instance from each per call, passes the shared StcApiService to
 * AbstractFragment_MembersInjector and then assigns the history service through the static helper.
 * Each injection asks the providers again rather than reusing a value.
 */
package com.sollalix.ui.fragment.payment;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcHistoryApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcHistoryApiService> stcHistoryApiServiceProvider;

  public PaymentHistoryFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcHistoryApiServiceProvider = stcHistoryApiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    return new PaymentHistoryFragment_MembersInjector(innerStcApiServiceProvider, stcHistoryApiServiceProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // The base-class field is set before stcHistoryApiService, which getHistory uses once
    // onViewCreated requests the first page.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcHistoryApiService(instance, stcHistoryApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package; the annotation names the
   * target field.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.payment.PaymentHistoryFragment.stcHistoryApiService")
  public static void injectStcHistoryApiService(PaymentHistoryFragment instance,
      StcHistoryApiService stcHistoryApiService) {
    instance.stcHistoryApiService = stcHistoryApiService;
  }
}
