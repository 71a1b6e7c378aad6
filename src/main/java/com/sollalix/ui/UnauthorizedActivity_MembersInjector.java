/*
 * Injects an UnauthorizedActivity from six Providers that are stored at construction and read in
 * injectMembers. The five API services are set through AbstractActivity_MembersInjector's static
 * helpers, and the dispatching injector is set last through this class's own static setter. No
 * view model factory is injected here, unlike the authorized drawer injector.
 */
package com.sollalix.ui;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcBfcApiService;
import com.sollalix.rest.StcEkycApiService;
import com.sollalix.rest.StcNecApiService;
import com.sollalix.rest.StcZenjApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class UnauthorizedActivity_MembersInjector implements MembersInjector<UnauthorizedActivity> {
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  private final Provider<StcBfcApiService> stcBfcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  // Keeps the providers unresolved; no service is created until injectMembers runs.
  public UnauthorizedActivity_MembersInjector(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
    this.stcNecApiServiceProvider = stcNecApiServiceProvider;
    this.stcBfcApiServiceProvider = stcBfcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  // Static factory that forwards the six providers to the constructor in the same order.
  public static MembersInjector<UnauthorizedActivity> create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new UnauthorizedActivity_MembersInjector(stcApiServiceProvider, stcZenjApiServiceProvider, stcNecApiServiceProvider, stcBfcApiServiceProvider, stcEkycApiServiceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(UnauthorizedActivity instance) {
    // Each provider is queried once per call, in this order. An exception from any get() stops the
    // remaining assignments and leaves the fields after it unset.
    AbstractActivity_MembersInjector.injectStcApiService(instance, stcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcZenjApiService(instance, stcZenjApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcNecApiService(instance, stcNecApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcBfcApiService(instance, stcBfcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  // Assigns the field named in the annotation directly, so that field must stay reachable from
  // this package.
  @InjectedFieldSignature("com.sollalix.ui.UnauthorizedActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(UnauthorizedActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
