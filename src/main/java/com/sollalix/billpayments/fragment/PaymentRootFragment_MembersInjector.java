/*
 * Performs member injection for a PaymentRootFragment. It assigns the base-class StcApiService
 * through the shared AbstractFragment_MembersInjector helper, then writes the fragment's own
 * viewModelFactory. Both values are taken from their providers each time injectMembers runs, so
 * repeated injection replaces both fields with new lookups.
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
public final class PaymentRootFragment_MembersInjector implements MembersInjector<PaymentRootFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentRootFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentRootFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentRootFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentRootFragment instance) {
    // Order matters for consistency: the inherited field is filled first, the subclass field
    // second. This matches how the other fragment injectors in this package proceed.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The static form lets a caller assign the factory directly with an already-resolved value,
  // bypassing the provider.
  @InjectedFieldSignature("com.sollalix.billpayments.fragment.PaymentRootFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentRootFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
