/*
 * Sets the dependencies of an existing TapAndGoCardFragment: an StcApiService stored in its
 * AbstractFragment base, and a ViewModelProvider.Factory and an AppExecutors declared on the
 * fragment. The constructor or create captures the providers, and only injectMembers reads them,
 * with one get() per provider per call. The inherited field goes through
 * AbstractFragment_MembersInjector and the other two through this class's static setters. Those
 * setters assign fields directly and so can also be used on their own.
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
public final class TapAndGoCardFragment_MembersInjector implements MembersInjector<TapAndGoCardFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TapAndGoCardFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Equivalent to the constructor, but hands the injector back typed as its MembersInjector
   * interface.
   */
  public static MembersInjector<TapAndGoCardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TapAndGoCardFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(TapAndGoCardFragment instance) {
    // A provider failure here aborts the call before the factory and executors are written.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoCardFragment.viewModelFactory")
  public static void injectViewModelFactory(TapAndGoCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check, so a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoCardFragment.appExecutors")
  public static void injectAppExecutors(TapAndGoCardFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
