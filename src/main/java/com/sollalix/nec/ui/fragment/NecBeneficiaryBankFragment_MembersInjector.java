/*
 * Supplies a NecBeneficiaryBankFragment with its StcApiService and its ViewModelProvider.Factory.
 * Two providers are stored when the injector is built. On each injectMembers call, the first is
 * read and passed to AbstractFragment_MembersInjector for the inherited field, and the second is
 * read and assigned through injectViewModelFactory.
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
public final class NecBeneficiaryBankFragment_MembersInjector implements MembersInjector<NecBeneficiaryBankFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Its get is called once per injectMembers call, so a provider that makes new objects gives the
  // fragment a new factory each time.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecBeneficiaryBankFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Convenience wrapper over the constructor that returns the interface type.
  public static MembersInjector<NecBeneficiaryBankFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecBeneficiaryBankFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // The superclass field comes first, then the fragment's own field. Calling this again overwrites
  // both.
  @Override
  public void injectMembers(NecBeneficiaryBankFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write; a null argument is stored as given.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecBeneficiaryBankFragment.viewModelFactory")
  public static void injectViewModelFactory(NecBeneficiaryBankFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
