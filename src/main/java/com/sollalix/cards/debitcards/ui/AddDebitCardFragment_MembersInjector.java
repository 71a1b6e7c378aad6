/*
 * Fills the injected fields of an AddDebitCardFragment once the fragment exists. It holds two
 * providers. The general API service goes through AbstractFragment_MembersInjector into the field
 * inherited from the base fragment. The debit-card API service is assigned by
 * injectStcDebitCardApiService.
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
public final class AddDebitCardFragment_MembersInjector implements MembersInjector<AddDebitCardFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider;

  public AddDebitCardFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcDebitCardApiServiceProvider = stcDebitCardApiServiceProvider;
  }

  /**
   * Returns an injector that holds both providers and can be reused for many fragment instances.
   */
  public static MembersInjector<AddDebitCardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcDebitCardApiService> stcDebitCardApiServiceProvider) {
    return new AddDebitCardFragment_MembersInjector(innerStcApiServiceProvider, stcDebitCardApiServiceProvider);
  }

  @InjectedFieldSignature("com.sollalix.cards.debitcards.ui.AddDebitCardFragment.stcDebitCardApiService")
  public static void injectStcDebitCardApiService(AddDebitCardFragment instance,
      StcDebitCardApiService stcDebitCardApiService) {
    // Assigns the field directly, so stcDebitCardApiService on the fragment must not be private.
    instance.stcDebitCardApiService = stcDebitCardApiService;
  }

  @Override
  public void injectMembers(AddDebitCardFragment instance) {
    // The inherited field is set before the fragment's own, and each call asks both providers for
    // a value again.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcDebitCardApiService(instance, stcDebitCardApiServiceProvider.get());
  }
}
