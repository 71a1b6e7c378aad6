/*
 * Populates a VirtualCardTransactionsContainerFragment with the inherited StcApiService and its
 * view-model factory. The two providers are kept from construction and read once each time
 * injectMembers runs. The inherited field is assigned through AbstractFragment_MembersInjector and
 * the factory through the static helper, which can also be called directly.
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

public final class VirtualCardTransactionsContainerFragment_MembersInjector
    implements MembersInjector<VirtualCardTransactionsContainerFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so building the injector triggers no lookups.
   */
  public VirtualCardTransactionsContainerFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VirtualCardTransactionsContainerFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirtualCardTransactionsContainerFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Direct assignment to the fragment's viewModelFactory field, which must therefore be visible
   * from this package.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualCardTransactionsContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The superclass field is set before the fragment's own field; each provider is asked once per
   * injected instance.
   */
  @Override
  public void injectMembers(VirtualCardTransactionsContainerFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
