/*
 * Fills two service fields on a GetPlasticCardOldKycFragment: the inherited innerStcApiService,
 * via AbstractFragment_MembersInjector, and the class's own stcEkycApiService. Unlike the
 * neighbouring fragment injectors, it supplies no view model factory. Both services are pulled
 * from providers only when injectMembers runs.
 */
package com.sollalix.cards.plasticcards.ui;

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
public final class GetPlasticCardOldKycFragment_MembersInjector implements MembersInjector<GetPlasticCardOldKycFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  /**
   * Keeps both providers as they are and calls neither of them here.
   */
  public GetPlasticCardOldKycFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
  }

  /**
   * Returns the interface type, with parameters in the same order as the constructor.
   */
  public static MembersInjector<GetPlasticCardOldKycFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    return new GetPlasticCardOldKycFragment_MembersInjector(innerStcApiServiceProvider, stcEkycApiServiceProvider);
  }

  @Override
  public void injectMembers(GetPlasticCardOldKycFragment instance) {
    // The inherited field is set first, then the e-KYC service. A fresh get is made on each
    // provider for every injectMembers call.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.cards.plasticcards.ui.GetPlasticCardOldKycFragment.stcEkycApiService")
  public static void injectStcEkycApiService(GetPlasticCardOldKycFragment instance,
      StcEkycApiService stcEkycApiService) {
    // Writes the given service directly, without checking it, into a field that must be visible
    // from this package.
    instance.stcEkycApiService = stcEkycApiService;
  }
}
