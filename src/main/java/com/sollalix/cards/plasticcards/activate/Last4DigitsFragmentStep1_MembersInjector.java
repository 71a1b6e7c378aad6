/*
 * Fills the viewModelFactory field of a Last4DigitsFragmentStep1 that already exists.
 * injectMembers takes one ViewModelProvider.Factory from the provider stored at construction and
 * passes it to the static injectViewModelFactory, which writes the field directly.
 */
package com.sollalix.cards.plasticcards.activate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Last4DigitsFragmentStep1_MembersInjector implements MembersInjector<Last4DigitsFragmentStep1> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Last4DigitsFragmentStep1_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers never depend on this concrete class.
   */
  public static MembersInjector<Last4DigitsFragmentStep1> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Last4DigitsFragmentStep1_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Last4DigitsFragmentStep1 instance) {
    // The provider is queried on every injectMembers call, so injecting the same fragment twice
    // stores whatever the provider yields each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.activate.Last4DigitsFragmentStep1.viewModelFactory")
  public static void injectViewModelFactory(Last4DigitsFragmentStep1 instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check. The field must not be private so this same-package
    // class can reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
