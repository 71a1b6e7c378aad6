/*
 * Sets up a LoyaltyRewardsHistoryFragment's dependencies once it has been constructed.
 * injectMembers pulls an StcApiService and a ViewModelProvider.Factory from the two providers
 * given to the constructor or create(). It assigns the first via AbstractFragment_MembersInjector
 * and the second straight into the fragment's viewModelFactory field.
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
public final class LoyaltyRewardsHistoryFragment_MembersInjector implements MembersInjector<LoyaltyRewardsHistoryFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoyaltyRewardsHistoryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<LoyaltyRewardsHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoyaltyRewardsHistoryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardsHistoryFragment instance) {
    // The base-class field is set first, then the subclass field; both values are fetched from
    // their providers at this moment, not when the injector was built.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.loyaltyrewards.ui.fragment.LoyaltyRewardsHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyRewardsHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null factory from the caller is stored as is; no check happens here.
    instance.viewModelFactory = viewModelFactory;
  }
}
