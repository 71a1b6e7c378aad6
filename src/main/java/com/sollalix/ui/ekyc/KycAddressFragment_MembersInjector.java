/*
 * Fills KycAddressFragment's injected fields from two providers. injectMembers sets the API
 * service owned by the base fragment through AbstractFragment_MembersInjector, then
 * viewModelFactory. Each call pulls a value from both providers, so whether instances are shared
 * depends on their scope.
 */
package com.sollalix.ui.ekyc;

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
    "rawtypes"
})
public final class KycAddressFragment_MembersInjector implements MembersInjector<KycAddressFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Supplies the factory stored in viewModelFactory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KycAddressFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KycAddressFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static factory wrapping the constructor.
    return new KycAddressFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KycAddressFragment instance) {
    // Base class field before this class's own.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.KycAddressFragment.viewModelFactory")
  public static void injectViewModelFactory(KycAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
