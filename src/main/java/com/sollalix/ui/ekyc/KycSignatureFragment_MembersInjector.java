/*
 * Fills KycSignatureFragment's injected fields from two providers. injectMembers sets the base
 * fragment's API service through AbstractFragment_MembersInjector, then stcEkycApiService through
 * its static setter. Unlike the other injectors in this package, it sets no view-model factory.
 * Both providers are asked for a value on every call.
 */
package com.sollalix.ui.ekyc;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycSignatureFragment_MembersInjector implements MembersInjector<KycSignatureFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Second service provider, feeding the stcEkycApiService field.
  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  public KycSignatureFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
  }

  public static MembersInjector<KycSignatureFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider) {
    // Static factory wrapping the constructor.
    return new KycSignatureFragment_MembersInjector(innerStcApiServiceProvider, stcEkycApiServiceProvider);
  }

  @Override
  public void injectMembers(KycSignatureFragment instance) {
    // Base class field before this class's own.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.KycSignatureFragment.stcEkycApiService")
  public static void injectStcEkycApiService(KycSignatureFragment instance,
      StcEkycApiService stcEkycApiService) {
    // Direct field write; stcEkycApiService must be visible from this package.
    instance.stcEkycApiService = stcEkycApiService;
  }
}
