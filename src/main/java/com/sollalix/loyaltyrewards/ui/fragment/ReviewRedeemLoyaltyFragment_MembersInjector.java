/*
 * Injects a ReviewRedeemLoyaltyFragment. Given providers for StcApiService and
 * ViewModelProvider.Factory, injectMembers takes one value from each and assigns them. The service
 * goes to the inherited field via AbstractFragment_MembersInjector and the factory to this
 * fragment's viewModelFactory field.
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
public final class ReviewRedeemLoyaltyFragment_MembersInjector implements MembersInjector<ReviewRedeemLoyaltyFragment> {
  // Its value goes to the base-class helper, not to a field this injector writes itself.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReviewRedeemLoyaltyFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewRedeemLoyaltyFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReviewRedeemLoyaltyFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewRedeemLoyaltyFragment instance) {
    // Neither value is cached by the injector: a second injectMembers call fetches from both
    // providers again and replaces the fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.loyaltyrewards.ui.fragment.ReviewRedeemLoyaltyFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewRedeemLoyaltyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Requires a field named viewModelFactory reachable from this package; renaming or hiding it
    // breaks this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
