/*
 * Wires a NecSendMoneyBeneficiarySelectFragment with the two dependencies its injector knows
 * about. The injector holds a provider for StcApiService and one for ViewModelProvider.Factory. On
 * each injectMembers call, the first value is passed to AbstractFragment_MembersInjector for the
 * inherited field, and the second is assigned to the fragment's own viewModelFactory field through
 * the static method below.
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
public final class NecSendMoneyBeneficiarySelectFragment_MembersInjector implements MembersInjector<NecSendMoneyBeneficiarySelectFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Its result decides which factory the fragment's view models are built with.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NecSendMoneyBeneficiarySelectFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Thin wrapper over the constructor that returns the interface type.
  public static MembersInjector<NecSendMoneyBeneficiarySelectFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NecSendMoneyBeneficiarySelectFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // If the first provider throws, the fragment is left with its old viewModelFactory, because the
  // second assignment never runs.
  @Override
  public void injectMembers(NecSendMoneyBeneficiarySelectFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static setter with no null check; it can also be called on its own to replace just this field.
  @InjectedFieldSignature("com.sollalix.nec.ui.fragment.NecSendMoneyBeneficiarySelectFragment.viewModelFactory")
  public static void injectViewModelFactory(NecSendMoneyBeneficiarySelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
