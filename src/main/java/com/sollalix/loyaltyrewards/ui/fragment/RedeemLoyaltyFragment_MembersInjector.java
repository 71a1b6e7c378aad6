/*
 * Supplies a RedeemLoyaltyFragment with its dependencies after construction. The injector holds
 * providers for an StcApiService and a ViewModelProvider.Factory, and injectMembers resolves both
 * and writes them into the fragment. The service goes through the base-class helper in
 * AbstractFragment_MembersInjector and the factory into viewModelFactory.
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
public final class RedeemLoyaltyFragment_MembersInjector implements MembersInjector<RedeemLoyaltyFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Both providers are final and fixed at construction, so one injector always draws from the same
  // sources.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RedeemLoyaltyFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RedeemLoyaltyFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RedeemLoyaltyFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RedeemLoyaltyFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so other wiring code can set viewModelFactory on a fragment without building
  // an injector; the annotation records the field this method targets.
  @InjectedFieldSignature("com.sollalix.loyaltyrewards.ui.fragment.RedeemLoyaltyFragment.viewModelFactory")
  public static void injectViewModelFactory(RedeemLoyaltyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
