/*
 * Sets the viewModelFactory field of a Tab2CardFragment. The stored provider is asked for a
 * ViewModelProvider.Factory each time injectMembers runs, and the value is written through the
 * static injectViewModelFactory. That method also accepts a factory supplied directly by a caller.
 */
package com.sollalix.dashboard.top.fragments.tab2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Tab2CardFragment_MembersInjector implements MembersInjector<Tab2CardFragment> {
  /**
   * Fetched from once per injectMembers call; two injections mean two fetches.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Tab2CardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Tab2CardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Tab2CardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Tab2CardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.top.fragments.tab2.Tab2CardFragment.viewModelFactory")
  public static void injectViewModelFactory(Tab2CardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so a null instance throws NullPointerException and a later
    // injection replaces this value.
    instance.viewModelFactory = viewModelFactory;
  }
}
