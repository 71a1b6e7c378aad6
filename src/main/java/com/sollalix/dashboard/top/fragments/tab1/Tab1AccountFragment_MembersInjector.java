/*
 * Fills the viewModelFactory field of a Tab1AccountFragment. A single stored provider is asked for
 * a ViewModelProvider.Factory on each injectMembers call, and the result goes through the static
 * injectViewModelFactory. Callers that already hold a factory can call injectViewModelFactory
 * directly and skip the provider.
 */
package com.sollalix.dashboard.top.fragments.tab1;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Tab1AccountFragment_MembersInjector implements MembersInjector<Tab1AccountFragment> {
  /**
   * Queried anew each time injectMembers runs; nothing is kept between calls.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Tab1AccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Tab1AccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Tab1AccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Tab1AccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.top.fragments.tab1.Tab1AccountFragment.viewModelFactory")
  public static void injectViewModelFactory(Tab1AccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment: a null instance raises NullPointerException, and a second injection
    // overwrites the first.
    instance.viewModelFactory = viewModelFactory;
  }
}
