/*
 * Fills three fields of an existing BfcBeneficiaryListFragment, each from its own provider, when
 * injectMembers is called. The API service field belongs to the inherited fragment type, so its
 * write is delegated to AbstractFragment_MembersInjector. The view-model factory and AppExecutors
 * fields are written by this class's static setters. Those setters are public and static, so a
 * caller can set one field with an object it already holds.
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
public final class BfcBeneficiaryListFragment_MembersInjector implements MembersInjector<BfcBeneficiaryListFragment> {
  /**
   * Feeds the field declared on the inherited fragment type, not one of
   * BfcBeneficiaryListFragment's own.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BfcBeneficiaryListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BfcBeneficiaryListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BfcBeneficiaryListFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BfcBeneficiaryListFragment instance) {
    // The inherited field is written first, then the subclass's own. Each provider is asked once
    // per injectMembers call, so repeating the call overwrites all three fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiaryListFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcBeneficiaryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no checks: a null appExecutors is stored as is, and a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiaryListFragment.appExecutors")
  public static void injectAppExecutors(BfcBeneficiaryListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
