/*
 * Fills the injected fields of a MonthlyIncomeFragment from three providers for Dagger.
 * injectMembers takes one value from each provider on every call. It sets the inherited API
 * service through AbstractFragment_MembersInjector, then the view-model factory and the executors
 * field. The static inject methods each set one field and can also be called on their own.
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
public final class MonthlyIncomeFragment_MembersInjector implements MembersInjector<MonthlyIncomeFragment> {
  /**
   * Supplies the StcApiService field that MonthlyIncomeFragment inherits from AbstractFragment.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MonthlyIncomeFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It holds the three providers and does
   * not call them until injectMembers runs.
   */
  public static MembersInjector<MonthlyIncomeFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MonthlyIncomeFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(MonthlyIncomeFragment instance) {
    // The inherited field is set through the parent's own static setter, so that field's
    // assignment is defined in one place.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.sollalix.ui.ekyc.MonthlyIncomeFragment.viewModelFactory")
  public static void injectViewModelFactory(MonthlyIncomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.MonthlyIncomeFragment.appExecutors")
  public static void injectAppExecutors(MonthlyIncomeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
