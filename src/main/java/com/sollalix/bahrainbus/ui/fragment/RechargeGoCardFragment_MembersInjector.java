/*
 * Dagger-generated injector that fills the fragment's three injected fields from providers. Each
 * injectMembers call asks every provider for one value. The base-class StcApiService field is set
 * through AbstractFragment_MembersInjector, and the two services declared in the fragment are
 * assigned directly to their public fields.
 */
package com.sollalix.bahrainbus.ui.fragment;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcGoCardApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RechargeGoCardFragment_MembersInjector implements MembersInjector<RechargeGoCardFragment> {
  /**
   * Feeds the field inherited from the abstract base fragment, not one declared in
   * RechargeGoCardFragment.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  private final Provider<StcGoCardApiService> stcGoCardApiServiceProvider;

  public RechargeGoCardFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider,
      Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
    this.stcGoCardApiServiceProvider = stcGoCardApiServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<RechargeGoCardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider,
      Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    return new RechargeGoCardFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider, stcGoCardApiServiceProvider);
  }

  @Override
  public void injectMembers(RechargeGoCardFragment instance) {
    // Base-class injection runs first, then the subclass fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
    injectStcGoCardApiService(instance, stcGoCardApiServiceProvider.get());
  }

  /**
   * Records which field this static setter fills. The setter writes the public field directly, so
   * it can also be called on its own.
   */
  @InjectedFieldSignature("com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(RechargeGoCardFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }

  @InjectedFieldSignature("com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment.stcGoCardApiService")
  public static void injectStcGoCardApiService(RechargeGoCardFragment instance,
      StcGoCardApiService stcGoCardApiService) {
    instance.stcGoCardApiService = stcGoCardApiService;
  }
}
