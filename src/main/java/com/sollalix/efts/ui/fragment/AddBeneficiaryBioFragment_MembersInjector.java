/*
 * Sets the two injectable fields of an AddBeneficiaryBioFragment using providers captured in the
 * constructor. Each injectMembers call pulls fresh values from both providers: the API service
 * goes through the shared base-fragment injector, and the view-model factory is written by this
 * class's own static helper.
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
public final class AddBeneficiaryBioFragment_MembersInjector implements MembersInjector<AddBeneficiaryBioFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddBeneficiaryBioFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are stored, not called,
   * until injection.
   */
  public static MembersInjector<AddBeneficiaryBioFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddBeneficiaryBioFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBeneficiaryBioFragment instance) {
    // Runs before the factory assignment so inherited state is in place first.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation carries the qualified name of the field written below; a field rename must be
   * matched in this string.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.AddBeneficiaryBioFragment.viewModelFactory")
  public static void injectViewModelFactory(AddBeneficiaryBioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check: a null factory from the provider is assigned as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
