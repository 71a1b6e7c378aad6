/*
 * Fills the injectable fields of a DigitalGiftCardListFragment. The injector holds three
 * providers. injectMembers asks each provider for a value on every call and assigns the values in
 * order. It sets the StcApiService field first through AbstractFragment_MembersInjector, then sets
 * this fragment's AppExecutors and ViewModelProvider.Factory fields through the static helpers
 * below.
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
public final class DigitalGiftCardListFragment_MembersInjector implements MembersInjector<DigitalGiftCardListFragment> {
  /**
   * Feeds the field that AbstractFragment_MembersInjector sets, not one declared on this fragment.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DigitalGiftCardListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DigitalGiftCardListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DigitalGiftCardListFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DigitalGiftCardListFragment instance) {
    // The parent's field is set before the subclass's own fields, following superclass-first field
    // injection order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and reachable from this package.
   * The annotation records which field this method sets.
   */
  @InjectedFieldSignature("com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment.appExecutors")
  public static void injectAppExecutors(DigitalGiftCardListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.sollalix.digitalgiftcards.ui.fragment.DigitalGiftCardListFragment.viewModelFactory")
  public static void injectViewModelFactory(DigitalGiftCardListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
