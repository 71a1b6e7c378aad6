/*
 * Puts a ViewModelProvider.Factory into the viewModelFactory field of a
 * DashboardTopContainerFragment. The constructor or create stores one provider. Each injectMembers
 * call then asks that provider for a factory and passes it to the static injectViewModelFactory.
 * That static method can also be called on its own when a factory is already at hand.
 */
package com.sollalix.dashboard.top;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardTopContainerFragment_MembersInjector implements MembersInjector<DashboardTopContainerFragment> {
  /**
   * Read on every injectMembers call, so injecting twice fetches a value twice.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardTopContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardTopContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardTopContainerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardTopContainerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.top.DashboardTopContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardTopContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the field must stay reachable from this package; a null instance
    // throws NullPointerException, and a repeat call replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
