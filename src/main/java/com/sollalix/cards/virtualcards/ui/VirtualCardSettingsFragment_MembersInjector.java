/*
 * Populates three fields of a VirtualCardSettingsFragment: the inherited StcApiService, a
 * view-model factory and a StcPrepaidCardsApiService. All three providers are held from
 * construction and are only read inside injectMembers, one get() each per call. The inherited
 * field goes through AbstractFragment_MembersInjector, and the two fields declared on the fragment
 * go through the static helpers here. These helpers assign without any checks, so a null from a
 * provider is stored as null.
 */
package com.sollalix.cards.virtualcards.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPrepaidCardsApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated

public final class VirtualCardSettingsFragment_MembersInjector
    implements MembersInjector<VirtualCardSettingsFragment> {

  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source for the fragment's own prepaid-cards service field, which is separate from the
   * inherited StcApiService.
   */
  private final Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider;

  /**
   * The parameter order here must match create and the order in which the caller supplies the
   * providers.
   */
  public VirtualCardSettingsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stcPrepaidCardsApiServiceProvider = stcPrepaidCardsApiServiceProvider;
  }

  public static MembersInjector<VirtualCardSettingsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPrepaidCardsApiService> stcPrepaidCardsApiServiceProvider) {
    return new VirtualCardSettingsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, stcPrepaidCardsApiServiceProvider);
  }

  /**
   * Writes directly into the fragment's stcPrepaidCardsApiService field, so that field must be
   * non-private and visible from this package.
   */
  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment.stcPrepaidCardsApiService")
  public static void injectStcPrepaidCardsApiService(VirtualCardSettingsFragment instance,
      StcPrepaidCardsApiService stcPrepaidCardsApiService) {
    instance.stcPrepaidCardsApiService = stcPrepaidCardsApiService;
  }

  @InjectedFieldSignature("com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualCardSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fills the inherited field, then the factory, then the prepaid-cards service; all three are set
   * before the method returns.
   */
  @Override
  public void injectMembers(VirtualCardSettingsFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStcPrepaidCardsApiService(instance, stcPrepaidCardsApiServiceProvider.get());
  }
}
