/*
 * Populates a VirtualCardTransactionsFragment with two values: the inherited StcApiService and a
 * view-model factory. Both providers are captured when the injector is built and are read only
 * inside injectMembers, once per call. The superclass field is assigned by
 * AbstractFragment_MembersInjector, and the factory is assigned by the static helper below.
 */
package com.sollalix.cards.virtualcards.ui;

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

public final class VirtualCardTransactionsFragment_MembersInjector
    implements MembersInjector<VirtualCardTransactionsFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VirtualCardTransactionsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new injector without resolving either
   * one.
   */
  public static MembersInjector<VirtualCardTransactionsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirtualCardTransactionsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the factory straight into the fragment field, so that field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualCardTransactionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the inherited field first and the factory second, one provider get() each.
   */
  @Override
  public void injectMembers(VirtualCardTransactionsFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
