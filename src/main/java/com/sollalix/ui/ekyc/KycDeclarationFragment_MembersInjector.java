/*
 * Fills KycDeclarationFragment's injected fields from two providers. injectMembers first sets the
 * base fragment's API service through AbstractFragment_MembersInjector, then viewModelFactory.
 * Providers are asked for a value on each call, so the objects given follow the providers' own
 * scope.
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
public final class KycDeclarationFragment_MembersInjector implements MembersInjector<KycDeclarationFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Supplies the factory stored in viewModelFactory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KycDeclarationFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KycDeclarationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static factory wrapping the constructor.
    return new KycDeclarationFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KycDeclarationFragment instance) {
    // Inherited field first, then the fragment's own.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.KycDeclarationFragment.viewModelFactory")
  public static void injectViewModelFactory(KycDeclarationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
