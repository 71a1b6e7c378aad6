/*
 * Fills two fields of an existing BfcMoneyTransferFragment from providers when injectMembers is
 * called. It first sets the API service field declared on the inherited fragment type, via
 * AbstractFragment_MembersInjector, then the fragment's viewModelFactory. Constructing the
 * injector only stores the providers and fetches nothing.
 */
package com.sollalix.bfc.ui.fragment;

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
public final class BfcMoneyTransferFragment_MembersInjector implements MembersInjector<BfcMoneyTransferFragment> {
  /**
   * Used only for the inherited field; this class never keeps the service itself.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcMoneyTransferFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BfcMoneyTransferFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcMoneyTransferFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcMoneyTransferFragment instance) {
    // Runs on every call, so injecting the same fragment again replaces the service and factory
    // with what the providers return then.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcMoneyTransferFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcMoneyTransferFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
