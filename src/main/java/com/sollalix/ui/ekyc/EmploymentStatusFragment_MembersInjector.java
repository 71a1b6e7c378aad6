/*
 * Sets EmploymentStatusFragment's injected fields from three providers. injectMembers writes the
 * base fragment's API service through AbstractFragment_MembersInjector, then viewModelFactory,
 * then appExecutors, each through its own static setter. Every call asks each provider afresh, so
 * sharing of instances follows the providers' scope. The static setters can also be used one at a
 * time.
 */
package com.sollalix.ui.ekyc;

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
    "rawtypes"
})
public final class EmploymentStatusFragment_MembersInjector implements MembersInjector<EmploymentStatusFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Third provider, feeding the appExecutors field set last.
  private final Provider<AppExecutors> appExecutorsProvider;

  public EmploymentStatusFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<EmploymentStatusFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Static factory wrapping the constructor, taking the providers in the same order.
    return new EmploymentStatusFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(EmploymentStatusFragment instance) {
    // Inherited field first; this class's two fields follow in declaration order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.EmploymentStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(EmploymentStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; viewModelFactory must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.EmploymentStatusFragment.appExecutors")
  public static void injectAppExecutors(EmploymentStatusFragment instance,
      AppExecutors appExecutors) {
    // Plain field write; appExecutors must likewise not be private.
    instance.appExecutors = appExecutors;
  }
}
