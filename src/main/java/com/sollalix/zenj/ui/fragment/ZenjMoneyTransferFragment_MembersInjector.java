/*
 * Provides field injection for ZenjMoneyTransferFragment: injectMembers takes one value from each
 * of three stored providers and writes them into a fragment that is already built. The API service
 * is passed to the base class's injector for the field declared there. The view model factory and
 * executors are assigned by the two public static helpers, which also accept ready values.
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
public final class ZenjMoneyTransferFragment_MembersInjector implements MembersInjector<ZenjMoneyTransferFragment> {
  // Used only for the inherited field, which AbstractFragment_MembersInjector sets.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjMoneyTransferFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjMoneyTransferFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjMoneyTransferFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjMoneyTransferFragment instance) {
    // The inherited field is set before the subclass's fields; providers are queried afresh on
    // every call, so repeated injection replaces earlier values.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // Assigns the package-visible field named in the annotation; the field can't be private while
  // this write exists.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjMoneyTransferFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjMoneyTransferFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjMoneyTransferFragment.appExecutors")
  public static void injectAppExecutors(ZenjMoneyTransferFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
