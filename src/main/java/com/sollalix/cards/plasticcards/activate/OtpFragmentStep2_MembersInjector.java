/*
 * Sets the viewModelFactory field on an existing OtpFragmentStep2. The factory provider is kept
 * from construction and only read when injectMembers runs, and the field write itself happens in a
 * static method that takes the value as an argument.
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
public final class OtpFragmentStep2_MembersInjector implements MembersInjector<OtpFragmentStep2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OtpFragmentStep2_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Just wraps the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<OtpFragmentStep2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OtpFragmentStep2_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtpFragmentStep2 instance) {
    // Fetches a factory from the provider on each call, so nothing is resolved before the fragment
    // is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.activate.OtpFragmentStep2.viewModelFactory")
  public static void injectViewModelFactory(OtpFragmentStep2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The argument is stored as given, null included. The field has to be visible from this
    // package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
