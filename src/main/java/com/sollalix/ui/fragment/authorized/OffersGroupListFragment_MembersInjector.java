/*
 * Fills OffersGroupListFragment's injected fields through Dagger's MembersInjector interface.
 * injectMembers sets the base fragment's inner API service through
 * AbstractFragment_MembersInjector, then sets the offers API service declared on this list
 * fragment. Each injection pulls its values from the two Providers at that moment, so constructing
 * the injector resolves nothing.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcOffersApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OffersGroupListFragment_MembersInjector implements MembersInjector<OffersGroupListFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcOffersApiService> stcOffersApiServiceProvider;

  public OffersGroupListFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcOffersApiService> stcOffersApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcOffersApiServiceProvider = stcOffersApiServiceProvider;
  }

  public static MembersInjector<OffersGroupListFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcOffersApiService> stcOffersApiServiceProvider) {
    return new OffersGroupListFragment_MembersInjector(innerStcApiServiceProvider, stcOffersApiServiceProvider);
  }

  @Override
  public void injectMembers(OffersGroupListFragment instance) {
    // The base class field is set before the subclass field, the same order as the other fragment
    // injectors.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcOffersApiService(instance, stcOffersApiServiceProvider.get());
  }

  /**
   * Assigns stcOffersApiService directly, so that field cannot be private.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.OffersGroupListFragment.stcOffersApiService")
  public static void injectStcOffersApiService(OffersGroupListFragment instance,
      StcOffersApiService stcOffersApiService) {
    instance.stcOffersApiService = stcOffersApiService;
  }
}
