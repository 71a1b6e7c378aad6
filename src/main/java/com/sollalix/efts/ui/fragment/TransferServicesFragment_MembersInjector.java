/*
 * Writes an existing TransferServicesFragment's injected fields from two providers held since
 * construction. Each injectMembers call takes one StcApiService and one ViewModelProvider.Factory.
 * The service is routed through the base-fragment injector and the factory is assigned directly.
 */
package com.sollalix.efts.ui.fragment;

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
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferServicesFragment_MembersInjector implements MembersInjector<TransferServicesFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransferServicesFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransferServicesFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransferServicesFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  // Each provider's get is called once per injection, so injecting the same fragment twice
  // overwrites both fields with whatever the providers return on that second call.
  @Override
  public void injectMembers(TransferServicesFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.TransferServicesFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment from this package means the fragment's viewModelFactory field cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
