/*
 * Fills in a ZenjTransactionHistoryFragment's injected fields once the fragment is built. The
 * injector keeps three providers from construction, and injectMembers draws a value from each. It
 * sends the API service to the base class's injector because that field belongs to the base class,
 * and stores the view model factory and the executors with the static helpers declared below.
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
public final class ZenjTransactionHistoryFragment_MembersInjector implements MembersInjector<ZenjTransactionHistoryFragment> {
  // Feeds only the inherited field, through the base class's injector.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjTransactionHistoryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  // Same as calling the constructor; the providers are only stored here, not queried.
  public static MembersInjector<ZenjTransactionHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjTransactionHistoryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjTransactionHistoryFragment instance) {
    // Hierarchy order applies: the base-class member first, then the fragment's own fields. A
    // throwing provider stops the method and leaves the later fields unset.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // Both this method and its annotation name the field directly, so renaming the field or making
  // it private breaks this class.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjTransactionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjTransactionHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjTransactionHistoryFragment.appExecutors")
  public static void injectAppExecutors(ZenjTransactionHistoryFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
