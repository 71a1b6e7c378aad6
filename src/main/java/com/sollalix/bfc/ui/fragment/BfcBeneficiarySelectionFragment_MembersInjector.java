/*
 * Sets up an existing BfcBeneficiarySelectionFragment by writing three fields, each from a
 * provider that is only asked when injectMembers runs. The inherited API service field is written
 * through AbstractFragment_MembersInjector. The viewModelFactory and appExecutors fields, declared
 * on the fragment itself, go through the static setters below. Code that reads these fields must
 * run after injectMembers, because nothing here sets them earlier.
 */
package com.sollalix.bfc.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BfcBeneficiarySelectionFragment_MembersInjector implements MembersInjector<BfcBeneficiarySelectionFragment> {
  /**
   * Supplies the inherited field that injectMembers hands off to AbstractFragment_MembersInjector.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BfcBeneficiarySelectionFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BfcBeneficiarySelectionFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BfcBeneficiarySelectionFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BfcBeneficiarySelectionFragment instance) {
    // Fetching from the provider happens here on each call, not in the constructor, so calling
    // injectMembers again replaces the stored service.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Public and static, so the field can be set with an existing factory without the providers; the
   * field must be reachable from this package.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiarySelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcBeneficiarySelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiarySelectionFragment.appExecutors")
  public static void injectAppExecutors(BfcBeneficiarySelectionFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
