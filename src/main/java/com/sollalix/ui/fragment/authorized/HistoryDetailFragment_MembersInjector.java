/*
 * Dagger-generated injector that fills the injected fields of a HistoryDetailFragment from two
 * providers. injectMembers first sets the StcApiService field inherited from AbstractFragment,
 * through AbstractFragment's own injector. It then sets the fragment's history service through the
 * static helper below. Each call to injectMembers calls get() on both providers, so the provider
 * decides whether the fragment gets a shared or a fresh instance.
 */
package com.sollalix.ui.fragment.authorized;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcHistoryApiService;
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
public final class HistoryDetailFragment_MembersInjector implements MembersInjector<HistoryDetailFragment> {
  // Supplies the StcApiService for the field declared in AbstractFragment, not in
  // HistoryDetailFragment.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcHistoryApiService> stcHistoryApiServiceProvider;

  public HistoryDetailFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcHistoryApiServiceProvider = stcHistoryApiServiceProvider;
  }

  public static MembersInjector<HistoryDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcHistoryApiService> stcHistoryApiServiceProvider) {
    return new HistoryDetailFragment_MembersInjector(innerStcApiServiceProvider, stcHistoryApiServiceProvider);
  }

  @Override
  public void injectMembers(HistoryDetailFragment instance) {
    // The inherited field is set before the subclass field, matching the order in the other
    // injectors shown here.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcHistoryApiService(instance, stcHistoryApiServiceProvider.get());
  }

  // The annotation records the fully qualified field that this helper writes. The helper is public
  // and static, so other generated code can reuse it without building an injector.
  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.HistoryDetailFragment.stcHistoryApiService")
  public static void injectStcHistoryApiService(HistoryDetailFragment instance,
      StcHistoryApiService stcHistoryApiService) {
    // Direct assignment, which works because the field is accessible from this package.
    instance.stcHistoryApiService = stcHistoryApiService;
  }
}
