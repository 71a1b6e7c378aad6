/*
 * Fills OfferDetailsFragment's injected fields through Dagger's MembersInjector interface.
 * injectMembers sets the inner API service declared on the base fragment through
 * AbstractFragment_MembersInjector, then sets the fragment's ViewModelProvider.Factory. Both
 * values come from their Provider at the moment injectMembers runs, so the providers' own scoping
 * decides whether instances are shared.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OfferDetailsFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OfferDetailsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OfferDetailsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // Base class injection runs before the subclass's viewModelFactory is set.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns viewModelFactory directly, which requires that field to be visible from this package.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.OfferDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(OfferDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
