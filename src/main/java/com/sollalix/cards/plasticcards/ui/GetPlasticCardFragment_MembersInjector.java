/*
 * Injects a GetPlasticCardFragment in two steps. The inherited innerStcApiService field is set
 * through AbstractFragment_MembersInjector, then the class's own viewModelFactory field is set
 * through injectViewModelFactory. Both dependencies come from providers stored at construction and
 * are resolved only when injectMembers is called.
 */
package com.sollalix.cards.plasticcards.ui;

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
public final class GetPlasticCardFragment_MembersInjector implements MembersInjector<GetPlasticCardFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the providers without calling them, so construction never triggers a lookup.
   */
  public GetPlasticCardFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<GetPlasticCardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GetPlasticCardFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetPlasticCardFragment instance) {
    // Setting the superclass field first and the subclass field second mirrors the class
    // hierarchy. Each get runs once per call.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.GetPlasticCardFragment.viewModelFactory")
  public static void injectViewModelFactory(GetPlasticCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made. The field must not be private, because it is assigned from this class
    // in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
