/*
 * Fills FlexiCprVerificationFragment's injected fields: the base-class service through
 * AbstractFragment_MembersInjector, then the ViewModelProvider.Factory field. injectMembers asks
 * each provider once per call, and create is a static factory mirroring the constructor.
 */
package com.sollalix.ui.fragment.authorized;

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
public final class FlexiCprVerificationFragment_MembersInjector implements MembersInjector<FlexiCprVerificationFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlexiCprVerificationFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlexiCprVerificationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlexiCprVerificationFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlexiCprVerificationFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.fragment.authorized.FlexiCprVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(FlexiCprVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the field to be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
