/*
 * Injects a ZenjBeneficiarySelectionFragment that was created elsewhere, setting three fields from
 * three providers each time injectMembers runs. The base-class service field is delegated to the
 * base class's injector and is set first. After it, the view model factory and executors are
 * written by the static helpers, which are public and can be called with ready values without any
 * provider.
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
public final class ZenjBeneficiarySelectionFragment_MembersInjector implements MembersInjector<ZenjBeneficiarySelectionFragment> {
  // Supplies a member declared on the fragment's base class rather than on
  // ZenjBeneficiarySelectionFragment.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjBeneficiarySelectionFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjBeneficiarySelectionFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjBeneficiarySelectionFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjBeneficiarySelectionFragment instance) {
    // Order follows the class hierarchy, base class first. Calling this twice fetches new values
    // from the providers and overwrites the earlier ones.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // The string must match the fragment's field name; the body assigns that field directly, which
  // needs it visible within this package.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjBeneficiarySelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment.appExecutors")
  public static void injectAppExecutors(ZenjBeneficiarySelectionFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
