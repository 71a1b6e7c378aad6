/*
 * Injects dependencies into a StaticServiceFragment. It first passes a provider-resolved
 * StcApiService to AbstractFragment_MembersInjector for the inherited field, then stores a
 * ViewModelProvider.Factory in the fragment's viewModelFactory field. Providers are consulted on
 * each injectMembers call, so nothing is cached between injections.
 */
package com.sollalix.billpayments.fragment;

import androidx.lifecycle.ViewModelProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaticServiceFragment_MembersInjector implements MembersInjector<StaticServiceFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StaticServiceFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StaticServiceFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StaticServiceFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StaticServiceFragment instance) {
    // Supertype field first, subclass field second, the same sequence used by every fragment
    // injector here that has an inherited service field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Usable by itself to overwrite only viewModelFactory, for example with an already-resolved
  // factory, without touching the service field.
  @InjectedFieldSignature("com.sollalix.billpayments.fragment.StaticServiceFragment.viewModelFactory")
  public static void injectViewModelFactory(StaticServiceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
