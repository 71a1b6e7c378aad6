/*
 * Injects a StcPostpaidPaymentFragment with the innerStcApiService field it inherits, through
 * AbstractFragment_MembersInjector, and with its own viewModelFactory. injectMembers resolves each
 * provider once per call and assigns the base-class field before the subclass one. The static
 * injectViewModelFactory sets only the subclass field and can be used separately.
 */
package com.sollalix.billpayments.stcpostpaid;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StcPostpaidPaymentFragment_MembersInjector implements MembersInjector<StcPostpaidPaymentFragment> {
  /**
   * Feeds a field that belongs to the base fragment type, so it is set through that type's
   * injector.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StcPostpaidPaymentFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StcPostpaidPaymentFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StcPostpaidPaymentFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StcPostpaidPaymentFragment instance) {
    // Runs before the subclass field is set, keeping base-type fields ahead of subclass fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.billpayments.stcpostpaid.StcPostpaidPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(StcPostpaidPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field cannot be private; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
