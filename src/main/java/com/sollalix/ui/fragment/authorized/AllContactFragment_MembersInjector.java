/*
 * Fills the injected fields of an AllContactFragment from two providers: the inner StcApiService,
 * set through AbstractFragment_MembersInjector, and the fragment's own
 * stcFavoriteContactApiService. The constructor and create only store the providers. Each
 * injectMembers call asks both providers for a value, setting the base-class field first.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcFavoriteContactApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllContactFragment_MembersInjector implements MembersInjector<AllContactFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider;

  public AllContactFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcFavoriteContactApiServiceProvider = stcFavoriteContactApiServiceProvider;
  }

  public static MembersInjector<AllContactFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    return new AllContactFragment_MembersInjector(innerStcApiServiceProvider, stcFavoriteContactApiServiceProvider);
  }

  @Override
  public void injectMembers(AllContactFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcFavoriteContactApiService(instance, stcFavoriteContactApiServiceProvider.get());
  }

  /**
   * Assigns the field directly from outside the fragment, so stcFavoriteContactApiService must not
   * be private. The annotation names the exact field this fills.
   */
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.AllContactFragment.stcFavoriteContactApiService")
  public static void injectStcFavoriteContactApiService(AllContactFragment instance,
      StcFavoriteContactApiService stcFavoriteContactApiService) {
    instance.stcFavoriteContactApiService = stcFavoriteContactApiService;
  }
}
