/*
 * Fills the two injectable fields of a NecSendMoneyFragment from providers kept since
 * construction. AbstractFragment_MembersInjector sets the inherited StcApiService field, and
 * injectViewModelFactory sets the fragment's own view model factory. Nothing is cached, so every
 * injectMembers call reads both providers again and overwrites the fields.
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
public final class NecSendMoneyFragment_MembersInjector implements MembersInjector<NecSendMoneyFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Read once per injectMembers call; any reuse of a single factory object depends on the
  // provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecSendMoneyFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Builds a new injector on every call; it keeps no state beyond the two providers.
  public static MembersInjector<NecSendMoneyFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecSendMoneyFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // The inherited field is set first. An exception from its provider leaves viewModelFactory
  // unchanged.
  @Override
  public void injectMembers(NecSendMoneyFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field write with no validation of the argument.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecSendMoneyFragment.viewModelFactory")
  public static void injectViewModelFactory(NecSendMoneyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
