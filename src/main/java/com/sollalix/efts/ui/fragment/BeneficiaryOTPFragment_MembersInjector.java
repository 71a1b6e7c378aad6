/*
 * Injects a BeneficiaryOTPFragment's API service and view-model factory from two providers
 * captured by the constructor. Every injectMembers call fetches both values anew: the service is
 * passed to the shared base-fragment injector, and the factory is assigned by this class's static
 * helper, which also works standalone with a given value.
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
public final class BeneficiaryOTPFragment_MembersInjector implements MembersInjector<BeneficiaryOTPFragment> {
  /**
   * Its value goes to the inherited field via the base-fragment injector, not to a field of this
   * fragment type.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BeneficiaryOTPFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BeneficiaryOTPFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BeneficiaryOTPFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BeneficiaryOTPFragment instance) {
    // Order matters only in that the inherited field is in place before the fragment's own field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation's string is the qualified name of the field set below and must stay in step
   * with it.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BeneficiaryOTPFragment.viewModelFactory")
  public static void injectViewModelFactory(BeneficiaryOTPFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No validation is done; the given factory, even null, replaces the field's current value.
    instance.viewModelFactory = viewModelFactory;
  }
}
