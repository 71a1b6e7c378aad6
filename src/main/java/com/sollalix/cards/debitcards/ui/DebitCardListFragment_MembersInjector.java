/*
 * Dagger members injector for DebitCardListFragment. injectMembers first sets the inherited
 * innerStcApiService through AbstractFragment_MembersInjector, then stcDebitCardApiService, taking
 * a value from each Provider on every call.
 */
package com.sollalix.cards.debitcards.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcDebitCardApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebitCardListFragment_MembersInjector implements MembersInjector<DebitCardListFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider;

  public DebitCardListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcDebitCardApiServiceProvider = stcDebitCardApiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping both providers for later injections.
   */
  public static MembersInjector<DebitCardListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider) {
    return new DebitCardListFragment_MembersInjector(innerStcApiServiceProvider, stcDebitCardApiServiceProvider);
  }

  @Override
  public void injectMembers(DebitCardListFragment instance) {
    // The base class field is filled first, so both services are set once injectMembers returns.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcDebitCardApiService(instance, stcDebitCardApiServiceProvider.get());
  }

  /**
   * Static so other code can set the field directly; the annotation records which field this
   * method writes.
   */
  @InjectedFieldSignature("com.sollalix.cards.debitcards.ui.DebitCardListFragment.stcDebitCardApiService")
  public static void injectStcDebitCardApiService(DebitCardListFragment instance,
      StcDebitCardApiService stcDebitCardApiService) {
    instance.stcDebitCardApiService = stcDebitCardApiService;
  }
}
