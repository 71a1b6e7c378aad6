/*
 * Injects three dependencies into a GoCardsListFragmentKotlin once it has been created.
 * injectMembers calls get() on each provider in a fixed order. It hands the StcApiService to the
 * base-fragment injector, and the ViewModel factory and AppExecutors to this class's static
 * setters. The only state held is the three providers, which are fixed at construction.
 */
package com.sollalix.bahrainbus.ui.fragment;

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
public final class GoCardsListFragmentKotlin_MembersInjector implements MembersInjector<GoCardsListFragmentKotlin> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public GoCardsListFragmentKotlin_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static entry point for component code; it stores the providers and fetches no values until
   * injectMembers is called.
   */
  public static MembersInjector<GoCardsListFragmentKotlin> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new GoCardsListFragmentKotlin_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(GoCardsListFragmentKotlin instance) {
    // The superclass field is filled first, in line with Dagger injecting supertype members before
    // subtype members.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The providers are called on every injection, so whether two fragments share an executor
    // depends on how the provider is scoped.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin.viewModelFactory")
  public static void injectViewModelFactory(GoCardsListFragmentKotlin instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment that needs a non-private field; a later injectMembers call replaces any
    // value set here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.bahrainbus.ui.fragment.GoCardsListFragmentKotlin.appExecutors")
  public static void injectAppExecutors(GoCardsListFragmentKotlin instance, AppExecutors appExecutors) {
    // Assigned the same way, so appExecutors must also be visible within this package.
    instance.appExecutors = appExecutors;
  }
}
