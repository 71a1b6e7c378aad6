/*
 * Gives a Tab4SpecialOfferFragment its viewModelFactory. One provider of ViewModelProvider.Factory
 * is stored at construction. Each injectMembers call requests a factory from it and writes that
 * factory through the static injectViewModelFactory. A caller holding a factory can use
 * injectViewModelFactory directly.
 */
package com.sollalix.dashboard.top.fragments.tab4;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Tab4SpecialOfferFragment_MembersInjector implements MembersInjector<Tab4SpecialOfferFragment> {
  /**
   * Consulted once per injectMembers call, never ahead of time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Tab4SpecialOfferFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Tab4SpecialOfferFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Tab4SpecialOfferFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Tab4SpecialOfferFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragment.viewModelFactory")
  public static void injectViewModelFactory(Tab4SpecialOfferFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment: a null instance throws NullPointerException, and a repeat injection
    // replaces the stored factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
