/*
 * Fills the dependency fields of a WithdrawMoneyFragment that has already been constructed. The
 * fragment gets its services after creation, not through its constructor. A component builds one
 * injector from two providers through create and then calls injectMembers on each fragment. Each
 * call asks both providers for a value and writes them in, the inherited field first through the
 * base fragment's injector and the fragment's own field second.
 */
package com.sollalix.cashwithdrawal.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcCashWithDrawApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawMoneyFragment_MembersInjector implements MembersInjector<WithdrawMoneyFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcCashWithDrawApiService> stcCashWithDrawApiServiceProvider;

  public WithdrawMoneyFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcCashWithDrawApiService> stcCashWithDrawApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcCashWithDrawApiServiceProvider = stcCashWithDrawApiServiceProvider;
  }

  public static MembersInjector<WithdrawMoneyFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcCashWithDrawApiService> stcCashWithDrawApiServiceProvider) {
    return new WithdrawMoneyFragment_MembersInjector(innerStcApiServiceProvider, stcCashWithDrawApiServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawMoneyFragment instance) {
    // Delegating to the base fragment's injector keeps the inherited field's assignment in one
    // shared method, which the dashboard fragment's injector also calls.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcCashWithDrawApiService(instance, stcCashWithDrawApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment.stcCashWithDrawApiService")
  public static void injectStcCashWithDrawApiService(WithdrawMoneyFragment instance,
      StcCashWithDrawApiService stcCashWithDrawApiService) {
    // Direct assignment needs the field to be visible from this package, so making it private
    // would stop this line from compiling.
    instance.stcCashWithDrawApiService = stcCashWithDrawApiService;
  }
}
