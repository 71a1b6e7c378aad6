/*
 * Fills the injectable fields of a BfcTransactionHistoryFragment from three providers it is given
 * at construction. injectMembers reads each provider once per call: the API service goes through
 * the AbstractFragment injector, and the view model factory and app executors are written by this
 * class's static helpers. Those helpers can also be called alone to set a single field.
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
public final class BfcTransactionHistoryFragment_MembersInjector implements MembersInjector<BfcTransactionHistoryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Held like the other two providers, with no null check; get is called on it only inside
   * injectMembers.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public BfcTransactionHistoryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BfcTransactionHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BfcTransactionHistoryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BfcTransactionHistoryFragment instance) {
    // The inherited service is set before the subclass fields, so by the time viewModelFactory and
    // appExecutors are assigned the superclass part is already populated.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcTransactionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcTransactionHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Like appExecutors below, this field is written directly, so it must stay visible to this
    // package and not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcTransactionHistoryFragment.appExecutors")
  public static void injectAppExecutors(BfcTransactionHistoryFragment instance,
      AppExecutors appExecutors) {
    // Only the reference from the provider is stored; this method does not check for null.
    instance.appExecutors = appExecutors;
  }
}
