/*
 * Sets the dependencies of an already constructed ZenjCheckRatesFragment. Three providers are
 * stored at construction, and each injectMembers call draws one value from each. The API service
 * is written into the inherited field through the base class's injector, then the view model
 * factory and the executors are written into the fragment's own fields by the static helpers at
 * the end.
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
public final class ZenjCheckRatesFragment_MembersInjector implements MembersInjector<ZenjCheckRatesFragment> {
  // This value is meant for the base class's field and is routed through
  // AbstractFragment_MembersInjector.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjCheckRatesFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjCheckRatesFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjCheckRatesFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjCheckRatesFragment instance) {
    // The supertype's member is filled before the subclass's two fields; if a provider's get()
    // throws, the fields after it stay as they were.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjCheckRatesFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjCheckRatesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Public and static, so a caller with a ready AppExecutors can set the field without a provider;
  // the direct write requires package access to that field.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjCheckRatesFragment.appExecutors")
  public static void injectAppExecutors(ZenjCheckRatesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
