/*
 * Fills the injectable fields of an EmergencyCreditEligibleFragment from two providers that are
 * stored at construction and not resolved until injectMembers runs. injectMembers hands the API
 * service to the shared AbstractFragment injector first, then sets the fragment's own
 * viewModelFactory, so base-class fields are filled before subclass fields. Each injectMembers
 * call asks both providers for a value again, so whether fragments share an instance depends only
 * on how those providers behave.
 */
package com.sollalix.emergencycredit;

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
public final class EmergencyCreditEligibleFragment_MembersInjector implements MembersInjector<EmergencyCreditEligibleFragment> {
  /**
   * Supplies the API service that ends up in the fragment's base-class field, not in a field of
   * this fragment type.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmergencyCreditEligibleFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmergencyCreditEligibleFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmergencyCreditEligibleFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmergencyCreditEligibleFragment instance) {
    // The base-class field is written through the helper that belongs to the base class, so this
    // injector never touches that field directly.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector; it assigns the field
   * directly, so viewModelFactory must stay visible to this class and cannot be private.
   */
  @InjectedFieldSignature("com.sollalix.emergencycredit.EmergencyCreditEligibleFragment.viewModelFactory")
  public static void injectViewModelFactory(EmergencyCreditEligibleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
