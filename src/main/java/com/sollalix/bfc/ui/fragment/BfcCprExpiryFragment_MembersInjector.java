/*
 * Writes two fields of an existing BfcCprExpiryFragment from providers. The API service field of
 * the inherited fragment type is set through AbstractFragment_MembersInjector, and the fragment's
 * own viewModelFactory is set by the static setter here. Neither provider is asked until
 * injectMembers runs.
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
public final class BfcCprExpiryFragment_MembersInjector implements MembersInjector<BfcCprExpiryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcCprExpiryFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BfcCprExpiryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcCprExpiryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcCprExpiryFragment instance) {
    // Each injectMembers call asks both providers again, so repeated injection overwrites the
    // fields with fresh results.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No null check on either argument: a null factory is stored, and a null instance throws
   * NullPointerException on the write.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcCprExpiryFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcCprExpiryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
