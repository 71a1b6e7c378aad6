/*
 * Injects the dependencies of a DigitalGiftCardPaymentFragment. Construction or create only stores
 * the three providers. injectMembers then requests one value from each provider, passes the
 * StcApiService to AbstractFragment_MembersInjector for the inherited field, and assigns
 * AppExecutors and ViewModelProvider.Factory directly to this fragment's own fields.
 */
package com.sollalix.digitalgiftcards.ui.fragment;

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
public final class DigitalGiftCardPaymentFragment_MembersInjector implements MembersInjector<DigitalGiftCardPaymentFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DigitalGiftCardPaymentFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so building this
   * injector does not touch the graph.
   */
  public static MembersInjector<DigitalGiftCardPaymentFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DigitalGiftCardPaymentFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DigitalGiftCardPaymentFragment instance) {
    // Each call pulls from the providers again, so injecting twice can assign different objects
    // when a provider is unscoped.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardPaymentFragment.appExecutors")
  public static void injectAppExecutors(DigitalGiftCardPaymentFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Static, so this one field can be set without building the whole injector. The value is
   * assigned as given, null included.
   */
  @InjectedFieldSignature("com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(DigitalGiftCardPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
