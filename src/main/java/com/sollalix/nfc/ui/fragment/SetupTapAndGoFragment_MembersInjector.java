/*
 * Injects three dependencies into an existing SetupTapAndGoFragment: the StcApiService held by its
 * base class, plus a ViewModelProvider.Factory and an AppExecutors of its own. The constructor
 * only stores the three providers; nothing is resolved until injectMembers calls get() on each and
 * hands the values to static setters. The base-class setter is the same
 * AbstractFragment_MembersInjector method that the sibling fragment injectors in this package
 * call.
 */
package com.sollalix.nfc.ui.fragment;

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
public final class SetupTapAndGoFragment_MembersInjector implements MembersInjector<SetupTapAndGoFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SetupTapAndGoFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SetupTapAndGoFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SetupTapAndGoFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(SetupTapAndGoFragment instance) {
    // The order is base-class field, then factory, then executors. If a provider throws, the
    // fields after it stay unset.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Can be called with a stub factory to set the field without building any providers.
   */
  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment.viewModelFactory")
  public static void injectViewModelFactory(SetupTapAndGoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment, so calling it again replaces the previous executors.
   */
  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment.appExecutors")
  public static void injectAppExecutors(SetupTapAndGoFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
