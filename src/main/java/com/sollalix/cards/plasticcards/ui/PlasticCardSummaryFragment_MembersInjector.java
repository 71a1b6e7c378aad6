/*
 * Fills a PlasticCardSummaryFragment's inherited innerStcApiService and its own viewModelFactory,
 * in that order. Values come from the two providers stored at construction, which are resolved
 * only inside injectMembers. Each field is then written by a static method that takes the instance
 * and the value directly.
 */
package com.sollalix.cards.plasticcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlasticCardSummaryFragment_MembersInjector implements MembersInjector<PlasticCardSummaryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only records the providers. No dependency is created or fetched while the injector is being
   * built.
   */
  public PlasticCardSummaryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same effect as the constructor, returned as a MembersInjector, with parameters in constructor
   * order.
   */
  public static MembersInjector<PlasticCardSummaryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlasticCardSummaryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlasticCardSummaryFragment instance) {
    // Superclass field first, subclass field second. Each provider's get is called exactly once
    // per injection.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.PlasticCardSummaryFragment.viewModelFactory")
  public static void injectViewModelFactory(PlasticCardSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value without checking the new one. The field must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
