/*
 * Sets the viewModelFactory field of an AllPostpaidNumberBottomSheetFragment from a provider
 * stored at construction. The provider is asked for a value on each injectMembers call, so whether
 * fragments share one factory depends on the provider's scope, not on this class.
 */
package com.sollalix.billpayments.stcpostpaid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllPostpaidNumberBottomSheetFragment_MembersInjector implements MembersInjector<AllPostpaidNumberBottomSheetFragment> {
  /**
   * Not queried at construction, only when a fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllPostpaidNumberBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllPostpaidNumberBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllPostpaidNumberBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllPostpaidNumberBottomSheetFragment instance) {
    // Whatever the provider returns, null included, is stored without a check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private; being static, it lets a caller that
   * already holds a factory set the field without a provider.
   */
  @InjectedFieldSignature("com.sollalix.billpayments.stcpostpaid.AllPostpaidNumberBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(AllPostpaidNumberBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
