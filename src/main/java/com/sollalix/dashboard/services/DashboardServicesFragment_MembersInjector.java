/*
 * Writes a ViewModel factory into a DashboardServicesFragment once it exists. create wraps the
 * provider, and each injectMembers call takes one factory from it and assigns it through the
 * static setter. The fragment's inherited API service field is not set here, unlike in the
 * dashboard fragment's injector.
 */
package com.sollalix.dashboard.services;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardServicesFragment_MembersInjector implements MembersInjector<DashboardServicesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardServicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardServicesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardServicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardServicesFragment instance) {
    // The provider is asked per fragment, so every injected fragment triggers its own lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the field this setter targets, so Dagger can tie the setter to that
   * field.
   */
  @InjectedFieldSignature("com.sollalix.dashboard.services.DashboardServicesFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
