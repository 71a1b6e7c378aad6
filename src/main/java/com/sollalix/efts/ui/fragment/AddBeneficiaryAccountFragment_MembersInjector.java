/*
 * Fills the injectable fields of an AddBeneficiaryAccountFragment from two providers kept since
 * construction. injectMembers hands the API service to the shared base-fragment injector first,
 * then writes the view-model factory field through the static helper, which can also be called
 * alone with a ready value.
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
public final class AddBeneficiaryAccountFragment_MembersInjector implements MembersInjector<AddBeneficiaryAccountFragment> {
  /**
   * Read with get() on every injectMembers call, not once at construction, so each injection asks
   * the provider again.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBeneficiaryAccountFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBeneficiaryAccountFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBeneficiaryAccountFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBeneficiaryAccountFragment instance) {
    // The inherited base-fragment field is set before the fragment's own field, keeping
    // parent-then-child order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.AddBeneficiaryAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(AddBeneficiaryAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned directly, so the field must stay visible to this package; whatever the provider
    // returned, null included, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
