/*
 * Supplies a Tab3RewardFragment with its viewModelFactory field. The constructor or create stores
 * a provider of ViewModelProvider.Factory. injectMembers asks that provider for a factory and
 * routes it through the static injectViewModelFactory, which other code may call on its own with
 * an existing factory.
 */
package com.sollalix.dashboard.top.fragments.tab3;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Tab3RewardFragment_MembersInjector implements MembersInjector<Tab3RewardFragment> {
  /**
   * Not cached here; every injectMembers call asks it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Tab3RewardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Tab3RewardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Tab3RewardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Tab3RewardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragment.viewModelFactory")
  public static void injectViewModelFactory(Tab3RewardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Simple field write: a null instance throws NullPointerException, and injecting again
    // overwrites the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
