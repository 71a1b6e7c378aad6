/*
 * Fills the injected fields of a LoyaltyOnBoardFragment after the fragment exists. injectMembers
 * takes one StcApiService and one ViewModelProvider.Factory from its two providers. It sets the
 * service through the shared AbstractFragment_MembersInjector helper for the inherited field, then
 * sets the fragment's own viewModelFactory field.
 */
package com.sollalix.loyaltyrewards.ui.fragment;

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
public final class LoyaltyOnBoardFragment_MembersInjector implements MembersInjector<LoyaltyOnBoardFragment> {
  // Its value is not written by this class directly but handed to the base-class helper.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoyaltyOnBoardFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoyaltyOnBoardFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyOnBoardFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyOnBoardFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting the same fragment twice
    // asks the providers again and overwrites both fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.loyaltyrewards.ui.fragment.LoyaltyOnBoardFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyOnBoardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write: viewModelFactory must stay visible to this package, or this assignment
    // no longer compiles.
    instance.viewModelFactory = viewModelFactory;
  }
}
