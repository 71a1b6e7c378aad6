/*
 * Populates an AddBeneficiaryReviewFragment's injectable fields from two stored providers.
 * injectMembers delegates the API service field to the shared base-fragment injector and then sets
 * the view-model factory through the static helper, in that order; the helper is public so a value
 * can be written without a provider.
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
public final class AddBeneficiaryReviewFragment_MembersInjector implements MembersInjector<AddBeneficiaryReviewFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Its get() result lands in the fragment's viewModelFactory field on each injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBeneficiaryReviewFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBeneficiaryReviewFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBeneficiaryReviewFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBeneficiaryReviewFragment instance) {
    // The base-fragment injector owns the inherited field, so this class does not write it
    // directly.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.AddBeneficiaryReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(AddBeneficiaryReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write from the same package; repeated injection simply overwrites the earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
