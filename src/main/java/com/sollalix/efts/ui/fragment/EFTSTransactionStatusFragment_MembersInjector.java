/*
 * Populates an EFTSTransactionStatusFragment's API service and view-model factory from two stored
 * providers. injectMembers resolves both providers on each call, passes the service to the shared
 * base-fragment injector and then assigns the factory through the static helper; the helper is
 * public, so the field can also be set directly.
 */
package com.sollalix.efts.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EFTSTransactionStatusFragment_MembersInjector implements MembersInjector<EFTSTransactionStatusFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Supplies the value for the fragment's viewModelFactory field at each injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EFTSTransactionStatusFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EFTSTransactionStatusFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Equivalent to the constructor; the providers are captured, not called.
    return new EFTSTransactionStatusFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EFTSTransactionStatusFragment instance) {
    // Base-class field first, then this fragment's field, keeping parent-before-child order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.EFTSTransactionStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(EFTSTransactionStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same-package field write; calling injectMembers twice leaves the second provider result in
    // place.
    instance.viewModelFactory = viewModelFactory;
  }
}
