/*
 * Fills EmailFragment's injected fields from two providers. injectMembers first sets the API
 * service declared on the base fragment through AbstractFragment_MembersInjector, then sets
 * viewModelFactory through the static setter. Each injectMembers call asks both providers for a
 * value, so whether fragments share instances depends on how those providers are scoped.
 */
package com.sollalix.ui.ekyc;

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
    "rawtypes"
})
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  // Source of the service written into the base fragment's field.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory wrapping the constructor, for callers that only need a MembersInjector.
  public static MembersInjector<EmailFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    // Base fragment field first, then this class's own field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.ui.ekyc.EmailFragment.viewModelFactory")
  public static void injectViewModelFactory(EmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
