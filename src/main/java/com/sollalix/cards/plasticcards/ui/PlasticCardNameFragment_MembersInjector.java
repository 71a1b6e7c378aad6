/*
 * Completes a PlasticCardNameFragment by first setting its inherited innerStcApiService through
 * AbstractFragment_MembersInjector, then its own viewModelFactory through injectViewModelFactory.
 * The two providers are stored when the injector is built and are read only during injectMembers,
 * one get each per call.
 */
package com.sollalix.cards.plasticcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlasticCardNameFragment_MembersInjector implements MembersInjector<PlasticCardNameFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers. Neither one is resolved at this point.
   */
  public PlasticCardNameFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Exposes the constructor through the MembersInjector interface, with the arguments in the
   * constructor's order.
   */
  public static MembersInjector<PlasticCardNameFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlasticCardNameFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlasticCardNameFragment instance) {
    // The base-class field goes first, then the subclass field. Calling injectMembers again
    // repeats both provider lookups and overwrites both fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.PlasticCardNameFragment.viewModelFactory")
  public static void injectViewModelFactory(PlasticCardNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the argument as given, null included. The field must be non-private for this
    // same-package write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
