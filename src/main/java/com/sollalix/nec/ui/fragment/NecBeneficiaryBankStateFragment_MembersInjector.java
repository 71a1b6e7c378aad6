/*
 * Gives a NecBeneficiaryBankStateFragment its two injected dependencies. The injector keeps one
 * provider per dependency and reads both on each injectMembers call. The StcApiService goes to the
 * inherited field through AbstractFragment_MembersInjector, and the view model factory goes to the
 * fragment's own field through the static setter below.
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
public final class NecBeneficiaryBankStateFragment_MembersInjector implements MembersInjector<NecBeneficiaryBankStateFragment> {
  // Held for the whole life of the injector and read again on every injection.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public NecBeneficiaryBankStateFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NecBeneficiaryBankStateFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecBeneficiaryBankStateFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // The inherited field is written first. If innerStcApiServiceProvider throws, the
  // viewModelFactory field is not reached.
  @Override
  public void injectMembers(NecBeneficiaryBankStateFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so it can set the field on an existing fragment without an injector instance; it
  // performs no null check.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecBeneficiaryBankStateFragment.viewModelFactory")
  public static void injectViewModelFactory(NecBeneficiaryBankStateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
