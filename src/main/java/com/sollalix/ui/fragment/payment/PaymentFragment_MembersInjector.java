/*
 * Fills the injectable fields of a PaymentFragment from three providers. injectMembers takes one
 * instance from each provider per call, hands the shared StcApiService to
 * AbstractFragment_MembersInjector, and then assigns the payment and favorite-contact services
 * through the two static helpers. The providers are fixed at construction, and each injection asks
 * them again rather than reusing an earlier value.
 */
package com.sollalix.ui.fragment.payment;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcFavoriteContactApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  /**
   * Its instance is handed to AbstractFragment_MembersInjector rather than assigned by this class.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  private final Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider;

  public PaymentFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
    this.stcFavoriteContactApiServiceProvider = stcFavoriteContactApiServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the three providers must be passed in
   * this order.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    return new PaymentFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider, stcFavoriteContactApiServiceProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The base-class field is set before the two PaymentFragment fields, and each provider's get()
    // runs once per injection.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
    injectStcFavoriteContactApiService(instance, stcFavoriteContactApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so PaymentFragment.stcPaymentApiService must stay visible to this
   * package; the annotation names that target field.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.payment.PaymentFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(PaymentFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }

  /**
   * Same direct assignment as above, for the favorite-contact service field named in the
   * annotation.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.payment.PaymentFragment.stcFavoriteContactApiService")
  public static void injectStcFavoriteContactApiService(PaymentFragment instance,
      StcFavoriteContactApiService stcFavoriteContactApiService) {
    instance.stcFavoriteContactApiService = stcFavoriteContactApiService;
  }
}
