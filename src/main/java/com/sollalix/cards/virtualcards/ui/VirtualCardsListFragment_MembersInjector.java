/*
 * Populates a VirtualCardsListFragment with the inherited StcApiService, a StcEkycApiService and a
 * view-model factory. The three providers are stored at construction and each is read once per
 * injectMembers call. The inherited field is written through AbstractFragment_MembersInjector, and
 * the two fields declared on the fragment are written through the static helpers here. Those
 * helpers can also be called individually to set one field.
 */
package com.sollalix.cards.virtualcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcEkycApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated

public final class VirtualCardsListFragment_MembersInjector
    implements MembersInjector<VirtualCardsListFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  /**
   * Supplies the fragment's own StcEkycApiService field, which is separate from the inherited
   * StcApiService.
   */
  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The argument order, StcApiService then StcEkycApiService then factory, must match create and
   * what the caller passes.
   */
  public VirtualCardsListFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VirtualCardsListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirtualCardsListFragment_MembersInjector(innerStcApiServiceProvider, stcEkycApiServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Plain assignment, so the fragment's stcEkycApiService field must be non-private and reachable
   * from this package.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment.stcEkycApiService")
  public static void injectStcEkycApiService(VirtualCardsListFragment instance,
      StcEkycApiService stcEkycApiService) {
    instance.stcEkycApiService = stcEkycApiService;
  }

  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualCardsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fills the superclass field, then the StcEkycApiService, then the factory; all are set before
   * the method returns.
   */
  @Override
  public void injectMembers(VirtualCardsListFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
