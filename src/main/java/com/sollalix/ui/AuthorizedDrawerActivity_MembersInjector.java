/*
 * Fills the injectable fields of an AuthorizedDrawerActivity from seven javax.inject Providers
 * that are held from construction onward. injectMembers calls get() on each provider at the moment
 * of injection, so the binding behind each provider decides whether the activity receives a shared
 * instance or a fresh one. The five API service fields are set first, through the static helpers
 * of AbstractActivity_MembersInjector. The dispatching injector and the view model factory are
 * then set through this class's own static setters, which can also be called on their own to set
 * just one field.
 */
package com.sollalix.ui;

import androidx.lifecycle.ViewModelProvider;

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
public final class AuthorizedDrawerActivity_MembersInjector implements MembersInjector<AuthorizedDrawerActivity> {
  private final Provider<StcApiService> stcApiServiceProvider;

  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  private final Provider<StcBfcApiService> stcBfcApiServiceProvider;

  private final Provider<StcEkycApiService> stcEkycApiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the providers and calls none of them, so creating the injector builds no service;
  // dependencies are resolved later, in injectMembers.
  public AuthorizedDrawerActivity_MembersInjector(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
    this.stcNecApiServiceProvider = stcNecApiServiceProvider;
    this.stcBfcApiServiceProvider = stcBfcApiServiceProvider;
    this.stcEkycApiServiceProvider = stcEkycApiServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory that passes all seven providers to the constructor in the same positional
  // order.
  public static MembersInjector<AuthorizedDrawerActivity> create(
      Provider<StcApiService> stcApiServiceProvider,
      Provider<StcZenjApiService> stcZenjApiServiceProvider,
      Provider<StcNecApiService> stcNecApiServiceProvider,
      Provider<StcBfcApiService> stcBfcApiServiceProvider,
      Provider<StcEkycApiService> stcEkycApiServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthorizedDrawerActivity_MembersInjector(stcApiServiceProvider, stcZenjApiServiceProvider, stcNecApiServiceProvider, stcBfcApiServiceProvider, stcEkycApiServiceProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizedDrawerActivity instance) {
    // Fields are set strictly in this order, with one get() each. If a provider throws, the
    // exception propagates, the fields after it stay unset and the activity is left partly
    // injected.
    AbstractActivity_MembersInjector.injectStcApiService(instance, stcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcZenjApiService(instance, stcZenjApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcNecApiService(instance, stcNecApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcBfcApiService(instance, stcBfcApiServiceProvider.get());
    AbstractActivity_MembersInjector.injectStcEkycApiService(instance, stcEkycApiServiceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the activity field this setter writes. The plain assignment needs that
  // field to be visible from this package.
  @InjectedFieldSignature("com.sollalix.ui.AuthorizedDrawerActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(AuthorizedDrawerActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // Writes the factory the activity presumably uses to build its view models. It is called last in
  // injectMembers, after every service field is already set.
  @InjectedFieldSignature("com.sollalix.ui.AuthorizedDrawerActivity.viewModelFactory")
  public static void injectViewModelFactory(AuthorizedDrawerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
