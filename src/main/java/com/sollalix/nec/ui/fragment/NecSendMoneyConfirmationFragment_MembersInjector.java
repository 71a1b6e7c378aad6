/*
 * Supplies a NecSendMoneyConfirmationFragment with an StcApiService and a
 * ViewModelProvider.Factory. The injector stores one provider for each and reads both every time
 * injectMembers runs. The API service is written by AbstractFragment_MembersInjector into the
 * inherited field, and the factory is written by injectViewModelFactory into the fragment's own
 * field.
 */
package com.sollalix.nec.ui.fragment;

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
public final class NecSendMoneyConfirmationFragment_MembersInjector implements MembersInjector<NecSendMoneyConfirmationFragment> {
  // Its value is stored in a field declared on a superclass, not on this fragment.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecSendMoneyConfirmationFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Equivalent to the constructor, but the caller receives only the MembersInjector interface.
  public static MembersInjector<NecSendMoneyConfirmationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecSendMoneyConfirmationFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // Fetching at call time rather than at construction means each injection sees whatever the
  // providers return at that moment.
  @Override
  public void injectMembers(NecSendMoneyConfirmationFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment; a null argument leaves the field null.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecSendMoneyConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(NecSendMoneyConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
