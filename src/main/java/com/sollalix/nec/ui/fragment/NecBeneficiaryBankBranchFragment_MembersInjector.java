/*
 * Sets the two injectable fields of a NecBeneficiaryBankBranchFragment from two providers stored
 * at construction. The StcApiService value is written by AbstractFragment_MembersInjector into the
 * inherited field, and the view model factory is written by the static method here. No value is
 * cached, so every injectMembers call draws again from both providers.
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
public final class NecBeneficiaryBankBranchFragment_MembersInjector implements MembersInjector<NecBeneficiaryBankBranchFragment> {
  // Passed on to the superclass injector; the fragment itself declares no field for it here.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecBeneficiaryBankBranchFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wraps the constructor and returns the interface type, so callers only see MembersInjector.
  public static MembersInjector<NecBeneficiaryBankBranchFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecBeneficiaryBankBranchFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // Order matters only when a provider fails: the inherited field is written first, and an
  // exception there leaves viewModelFactory untouched.
  @Override
  public void injectMembers(NecBeneficiaryBankBranchFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain assignment to the fragment's viewModelFactory field, with no null check.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecBeneficiaryBankBranchFragment.viewModelFactory")
  public static void injectViewModelFactory(NecBeneficiaryBankBranchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
