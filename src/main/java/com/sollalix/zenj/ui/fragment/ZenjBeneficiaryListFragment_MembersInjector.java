/*
 * Completes a ZenjBeneficiaryListFragment after it has been constructed by writing three
 * dependencies into its fields. injectMembers pulls one value from each provider held since
 * construction. The API service goes to a field on the fragment's base class through that class's
 * own injector, while the view model factory and the executors go through the two static helpers
 * here.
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
public final class ZenjBeneficiaryListFragment_MembersInjector implements MembersInjector<ZenjBeneficiaryListFragment> {
  // Its value ends up in a field inherited from the base class, so it is handed to that class's
  // injector rather than assigned here.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjBeneficiaryListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjBeneficiaryListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjBeneficiaryListFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjBeneficiaryListFragment instance) {
    // The inherited member is set before the subclass's fields; a provider that throws ends this
    // method and leaves the later fields unset.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBeneficiaryListFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjBeneficiaryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write from the same package, so the field must stay non-private;
    // nothing here stops a null from being stored.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBeneficiaryListFragment.appExecutors")
  public static void injectAppExecutors(ZenjBeneficiaryListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
