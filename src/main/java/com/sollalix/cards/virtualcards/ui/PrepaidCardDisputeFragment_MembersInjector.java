/*
 * Populates the injectable fields of a PrepaidCardDisputeFragment from three providers that are
 * captured once, through the constructor or through create. On each injectMembers call, every
 * provider is asked for one value and that value is written straight into the fragment instance.
 * The StcApiService field lives on the fragment's superclass, so it is set through
 * AbstractFragment_MembersInjector. The executor and view-model factory fields are set by this
 * class's own static helpers, which can also be called on their own to fill a single field.
 */
package com.sollalix.cards.virtualcards.ui;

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

public final class PrepaidCardDisputeFragment_MembersInjector
    implements MembersInjector<PrepaidCardDisputeFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the three providers and calls none of them, so nothing is resolved until
   * injectMembers runs.
   */
  public PrepaidCardDisputeFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrepaidCardDisputeFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrepaidCardDisputeFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so the field must not be private and must be visible from this
   * package; the annotation names the exact field that is written.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.PrepaidCardDisputeFragment.appExecutors")
  public static void injectAppExecutors(PrepaidCardDisputeFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.PrepaidCardDisputeFragment.viewModelFactory")
  public static void injectViewModelFactory(PrepaidCardDisputeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fills the inherited superclass field first and then the two fields declared on the fragment;
   * each provider's get() runs once per call, so whether two fragments share an object is decided
   * by the provider's binding.
   */
  @Override
  public void injectMembers(PrepaidCardDisputeFragment instance) {
    // The superclass injector handles the inherited field, so the wiring is not repeated here.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
