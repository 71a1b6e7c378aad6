/*
 * Injects three fields into a BankAccountsBeneficiaryFragment: an API service, a view-model
 * factory and an AppExecutors instance, each drawn from a provider kept since construction.
 * injectMembers calls the providers in a fixed order, passing the API service to the shared
 * base-fragment injector and writing the two fragment fields with this class's static helpers.
 * Those helpers are public and static, so a caller can set one field with a ready value without
 * building the injector.
 */
package com.sollalix.efts.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BankAccountsBeneficiaryFragment_MembersInjector implements MembersInjector<BankAccountsBeneficiaryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Third dependency, present only for fragments that also take AppExecutors; it is read after the
   * other two.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public BankAccountsBeneficiaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BankAccountsBeneficiaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Argument order must match the constructor's: service, factory, then executors.
    return new BankAccountsBeneficiaryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BankAccountsBeneficiaryFragment instance) {
    // Inherited field first, then the fragment's own two fields in declaration order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get() runs on every injection, so the fragment receives whatever the provider yields at that
    // moment.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment.viewModelFactory")
  public static void injectViewModelFactory(BankAccountsBeneficiaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records the qualified name of the appExecutors field that this method assigns;
   * it must name that field exactly.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.BankAccountsBeneficiaryFragment.appExecutors")
  public static void injectAppExecutors(BankAccountsBeneficiaryFragment instance,
      AppExecutors appExecutors) {
    // Direct assignment with no null check; the field must remain reachable from this package.
    instance.appExecutors = appExecutors;
  }
}
