/*
 * Fills the injected fields of a ProtectServiceDetailFragment. The inherited StcApiService field
 * is set through the superclass injector's static setter, and the fragment's own viewModelFactory
 * and appExecutors fields through the setters here. Three providers are held, one per field, and
 * each is asked for its value only when injectMembers runs. The setters assign the fields
 * directly, so those fields must be reachable from this package.
 */
package com.sollalix.protectservices.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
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
public final class ProtectServiceDetailFragment_MembersInjector implements MembersInjector<ProtectServiceDetailFragment> {
  // Feeds the superclass field. This injector has no setter for it and delegates to
  // AbstractFragment_MembersInjector.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ProtectServiceDetailFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ProtectServiceDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ProtectServiceDetailFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ProtectServiceDetailFragment instance) {
    // The superclass field is injected first and the fragment's own fields after it, so base-class
    // state is in place before subclass state.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // Callable on its own with a ready value. It does no null check, so a null is stored as given.
  @InjectedFieldSignature("com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ProtectServiceDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.protectservices.ui.fragment.ProtectServiceDetailFragment.appExecutors")
  public static void injectAppExecutors(ProtectServiceDetailFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
