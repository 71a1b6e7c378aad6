/*
 * Completes the setup of a TapAndGoPaymentFragment by writing three fields: the inherited
 * StcApiService and its own ViewModelProvider.Factory and AppExecutors. injectMembers is the
 * single entry point. It resolves each stored provider once and passes the results, base-class
 * field first, to static setters, the inherited one belonging to AbstractFragment_MembersInjector.
 * The constructor only assigns, so building the injector cannot fail on a missing dependency.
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
public final class TapAndGoPaymentFragment_MembersInjector implements MembersInjector<TapAndGoPaymentFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Providers may be null here without error; the failure appears only when injectMembers calls
   * get() on them.
   */
  public TapAndGoPaymentFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<TapAndGoPaymentFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TapAndGoPaymentFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(TapAndGoPaymentFragment instance) {
    // Each call re-reads all three providers, so injecting the same fragment twice overwrites the
    // fields with whatever the providers return at that time.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(TapAndGoPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.TapAndGoPaymentFragment.appExecutors")
  public static void injectAppExecutors(TapAndGoPaymentFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
