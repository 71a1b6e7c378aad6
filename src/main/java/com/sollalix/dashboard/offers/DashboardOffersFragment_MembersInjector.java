/*
 * Writes a ViewModel factory into a DashboardOffersFragment after it is constructed. create holds
 * the provider, and injectMembers takes one factory from it per fragment and assigns it through
 * the static setter. Unlike the dashboard and withdraw fragment injectors, this one never touches
 * the base fragment's API service field.
 */
package com.sollalix.dashboard.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardOffersFragment_MembersInjector implements MembersInjector<DashboardOffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardOffersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardOffersFragment instance) {
    // The provider is asked again on every call, so two fragments may receive different factory
    // objects if the binding is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.offers.DashboardOffersFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardOffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the argument as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
