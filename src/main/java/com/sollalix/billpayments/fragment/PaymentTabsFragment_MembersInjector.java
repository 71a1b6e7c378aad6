/*
 * Sets up a PaymentTabsFragment by filling two fields. The StcApiService declared on its base
 * class is set through AbstractFragment_MembersInjector, and its own viewModelFactory field is set
 * afterwards. Every injectMembers call fetches both values from their providers anew, and this
 * class holds nothing besides the two providers.
 */
package com.sollalix.billpayments.fragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentTabsFragment_MembersInjector implements MembersInjector<PaymentTabsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentTabsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentTabsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentTabsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentTabsFragment instance) {
    // The base-class service is injected before the subclass's view model factory. The shared
    // static helper is used rather than a local copy of the assignment.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field by direct assignment, so viewModelFactory in PaymentTabsFragment must stay
  // visible to this package.
  @InjectedFieldSignature("com.sollalix.billpayments.fragment.PaymentTabsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentTabsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
