/*
 * Injects a FlexiInvoiceDetailFragment with an API service and a ViewModelProvider.Factory, both
 * kept as providers until injection time. injectMembers resolves the API service first and passes
 * it to the AbstractFragment helper, which owns the base-class field. It then resolves the factory
 * and assigns the fragment's own field. Calling injectMembers again on the same fragment
 * overwrites both fields with values newly obtained from the providers.
 */
package com.sollalix.flexi.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FlexiInvoiceDetailFragment_MembersInjector implements MembersInjector<FlexiInvoiceDetailFragment> {
  /**
   * Only read inside injectMembers; kept as a provider so nothing is resolved while the injector
   * is built.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlexiInvoiceDetailFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlexiInvoiceDetailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlexiInvoiceDetailFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlexiInvoiceDetailFragment instance) {
    // Must come first so the base-class state is in place before subclass fields, in the same
    // order as the other fragment injectors.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly without checks; a null factory is stored as null.
   */
  @InjectedFieldSignature("com.sollalix.flexi.ui.fragment.FlexiInvoiceDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(FlexiInvoiceDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
