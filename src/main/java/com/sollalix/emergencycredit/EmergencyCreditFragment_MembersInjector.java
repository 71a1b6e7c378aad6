/*
 * Sets the dependencies of an EmergencyCreditFragment: an API service for its base class and a
 * ViewModelProvider.Factory for the fragment itself. create and the constructor only keep the two
 * providers. injectMembers calls get() on each one and writes the results in
 * base-class-then-subclass order, so a provider that fails at get() leaves the fragment partly
 * injected.
 */
package com.sollalix.emergencycredit;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EmergencyCreditFragment_MembersInjector implements MembersInjector<EmergencyCreditFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Resolved on every injectMembers call, not once at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyCreditFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyCreditFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyCreditFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyCreditFragment instance) {
    // Runs before the subclass field is set, matching the order in which the fields are declared
    // across the class hierarchy.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a provider that returns null leaves viewModelFactory
   * null.
   */
  @InjectedFieldSignature("com.sollalix.emergencycredit.EmergencyCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(EmergencyCreditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
