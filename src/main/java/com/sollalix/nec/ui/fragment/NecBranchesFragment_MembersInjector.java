/*
 * Injects a NecBranchesFragment with an StcApiService and a ViewModelProvider.Factory, both taken
 * from providers stored at construction. The API service goes into the inherited field through
 * AbstractFragment_MembersInjector, and the factory is assigned by injectViewModelFactory. Both
 * values are fetched fresh on every injectMembers call.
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
public final class NecBranchesFragment_MembersInjector implements MembersInjector<NecBranchesFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Provider for the view model factory; nothing here caches its result.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecBranchesFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns a new injector per call. Two injectors built from the same providers behave the same
  // way.
  public static MembersInjector<NecBranchesFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecBranchesFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // Superclass field first, subclass field second; a failing provider stops the sequence at that
  // point.
  @Override
  public void injectMembers(NecBranchesFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field as given, with no check for null.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecBranchesFragment.viewModelFactory")
  public static void injectViewModelFactory(NecBranchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
