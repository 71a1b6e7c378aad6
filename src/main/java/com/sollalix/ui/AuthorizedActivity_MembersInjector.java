/*
 * Fills the injected fields of an AuthorizedActivity. Five API service instances are set through
 * AbstractActivity_MembersInjector's static setters for the inherited fields, and the
 * DispatchingAndroidInjector is written straight into the activity's own public field. Every
 * injectMembers call asks each provider for a value through get(), so whether instances are shared
 * depends on how each provider is scoped.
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
public final class AuthorizedActivity_MembersInjector implements MembersInjector<AuthorizedActivity> {
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  private final Provider<StcBfcApiService> stcBfcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Only stores the providers and calls none of them; nothing is resolved until injectMembers
   * runs.
   */
  public AuthorizedActivity_MembersInjector(Provider<StcApiService> stcApiServiceProvider,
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

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AuthorizedActivity> create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new AuthorizedActivity_MembersInjector(stcApiServiceProvider, stcZenjApiServiceProvider, stcNecApiServiceProvider, stcBfcApiServiceProvider, stcEkycApiServiceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AuthorizedActivity instance) {
    // The inherited service fields are set first, then the activity's own field; each get() may
    // create a new instance.
    AbstractActivity_MembersInjector.injectStcApiService(instance, stcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcZenjApiService(instance, stcZenjApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcNecApiService(instance, stcNecApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcBfcApiService(instance, stcBfcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * The annotation names the exact field written here. The assignment reaches the field directly,
   * so dispatchingAndroidInjector in AuthorizedActivity must stay non-private.
   */
  @InjectedFieldSignature("com.sollalix.ui.AuthorizedActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(AuthorizedActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
