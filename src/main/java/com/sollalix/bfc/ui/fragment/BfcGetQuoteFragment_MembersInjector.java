/*
 * Assigns the injectable fields of an existing BfcGetQuoteFragment: the API service field from the
 * inherited fragment type, written through AbstractFragment_MembersInjector, and the fragment's
 * own viewModelFactory. Both values come from providers that are stored at construction and only
 * asked inside injectMembers.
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
public final class BfcGetQuoteFragment_MembersInjector implements MembersInjector<BfcGetQuoteFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcGetQuoteFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BfcGetQuoteFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcGetQuoteFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcGetQuoteFragment instance) {
    // The inherited field goes before the subclass field; the writes are independent, so swapping
    // them would not change the result.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a factory already at hand can be written without a provider; a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcGetQuoteFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcGetQuoteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
