/*
 * Fills FavoriteContactFragment's injected fields from two providers: the base-class service field
 * through AbstractFragment_MembersInjector, then this class's favorite-contact service field. Each
 * injectMembers call asks each provider for one value, so the provider decides whether fragments
 * share an instance. create is a static factory taking the same arguments as the constructor.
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

@DaggerGenerated
@QualifierMetadata
public final class FavoriteContactFragment_MembersInjector implements MembersInjector<FavoriteContactFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider;

  public FavoriteContactFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcFavoriteContactApiServiceProvider = stcFavoriteContactApiServiceProvider;
  }

  public static MembersInjector<FavoriteContactFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcFavoriteContactApiService> stcFavoriteContactApiServiceProvider) {
    return new FavoriteContactFragment_MembersInjector(innerStcApiServiceProvider, stcFavoriteContactApiServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteContactFragment instance) {
    // The base class's field is filled first, through its own injector.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcFavoriteContactApiService(instance, stcFavoriteContactApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.FavoriteContactFragment.stcFavoriteContactApiService")
  public static void injectStcFavoriteContactApiService(FavoriteContactFragment instance,
      StcFavoriteContactApiService stcFavoriteContactApiService) {
    // Direct assignment works because the fragment declares this field public.
    instance.stcFavoriteContactApiService = stcFavoriteContactApiService;
  }
}
