/*
 * Dagger members injector that fills the injected fields of a DingPaymentAmountFragment. create
 * stores three providers. injectMembers first sets the API service field declared in the base
 * fragment, through the base class injector, and then sets the fragment's own view model factory
 * and payment API service fields through the static inject methods.
 */
package com.sollalix.ding.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DingPaymentAmountFragment_MembersInjector implements MembersInjector<DingPaymentAmountFragment> {
  // Supplies the service for the field declared in the base fragment class, not in this fragment.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Factory the fragment uses to obtain its view models.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the payment API service field.
  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public DingPaymentAmountFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  public static MembersInjector<DingPaymentAmountFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new DingPaymentAmountFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(DingPaymentAmountFragment instance) {
    // Each provider is queried once per injection. Base class fields are set before this
    // fragment's own fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  // The annotation names the exact field this method writes, which must be reachable from this
  // package.
  @InjectedFieldSignature("com.sollalix.ding.ui.fragment.DingPaymentAmountFragment.viewModelFactory")
  public static void injectViewModelFactory(DingPaymentAmountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  // Also callable on its own, for example in tests, to set just this one field.
  @InjectedFieldSignature("com.sollalix.ding.ui.fragment.DingPaymentAmountFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(DingPaymentAmountFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
