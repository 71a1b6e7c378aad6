/*
 * Assigns the API service and view-model factory of a BeneficiaryAccountsFragment from two
 * providers held since construction. injectMembers asks each provider once per call, delegating
 * the service to the shared base-fragment injector before setting the factory field itself through
 * the public static helper.
 */
package com.sollalix.efts.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BeneficiaryAccountsFragment_MembersInjector implements MembersInjector<BeneficiaryAccountsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Read lazily: get() happens inside injectMembers, not when the injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BeneficiaryAccountsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BeneficiaryAccountsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Stores the providers unchanged; nothing is resolved until injectMembers runs.
    return new BeneficiaryAccountsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BeneficiaryAccountsFragment instance) {
    // The inherited field is written first, then the fragment's own field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BeneficiaryAccountsFragment.viewModelFactory")
  public static void injectViewModelFactory(BeneficiaryAccountsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct write, so the field cannot be private; a null from the provider is stored without
    // complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
