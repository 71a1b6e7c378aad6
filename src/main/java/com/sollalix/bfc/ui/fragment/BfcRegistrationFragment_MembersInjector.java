/*
 * Fills the injectable fields of a BfcRegistrationFragment from two providers it is given at
 * construction. injectMembers pulls the API service and passes it to the AbstractFragment
 * injector, then pulls the view model factory and assigns it to the fragment; the static helper
 * lets other injection code set that one field on its own.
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
public final class BfcRegistrationFragment_MembersInjector implements MembersInjector<BfcRegistrationFragment> {
  /**
   * Neither provider is null-checked here; a null one fails with a NullPointerException only when
   * injectMembers calls get on it.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcRegistrationFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BfcRegistrationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcRegistrationFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcRegistrationFragment instance) {
    // The inherited service field is set first, through the superclass injector, and only then
    // this fragment's own field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcRegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcRegistrationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct assignment requires viewModelFactory to be non-private in
    // BfcRegistrationFragment; making it private would stop this line compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
