/*
 * Fills the injectable fields of a ZenjAddNewBeneficiaryFragment that already exists:
 * injectMembers reads one value from each of three providers and writes it into the fragment. The
 * inherited service field is set through the base class's injector. The fragment's own view model
 * factory and executors are then set through the static helpers below, which can also be called
 * alone with ready values.
 */
package com.sollalix.zenj.ui.fragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenjAddNewBeneficiaryFragment_MembersInjector implements MembersInjector<ZenjAddNewBeneficiaryFragment> {
  // Feeds the field declared on the fragment's base class, not on the fragment itself.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjAddNewBeneficiaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjAddNewBeneficiaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjAddNewBeneficiaryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjAddNewBeneficiaryFragment instance) {
    // The base-class member is set first, then the subclass's own fields, following the class
    // hierarchy. Each provider is queried once per call, and its result is stored without a null
    // check.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjAddNewBeneficiaryFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjAddNewBeneficiaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from this package, so it can't be private; making it private,
    // or moving the fragment to another package, stops this from compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjAddNewBeneficiaryFragment.appExecutors")
  public static void injectAppExecutors(ZenjAddNewBeneficiaryFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
