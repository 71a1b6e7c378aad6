/*
 * Sets the viewModelFactory field of an OtherIncomeSourceBottomSheet from a stored provider. A
 * value is fetched on each injectMembers call, so whether sheets share one factory depends on the
 * provider's scope.
 */
package com.sollalix.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtherIncomeSourceBottomSheet_MembersInjector implements MembersInjector<OtherIncomeSourceBottomSheet> {
  /**
   * Read lazily, only when a sheet is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OtherIncomeSourceBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OtherIncomeSourceBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OtherIncomeSourceBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtherIncomeSourceBottomSheet instance) {
    // The provider's result, even null, is assigned without a check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private; static so it can be called without a
   * provider.
   */
  @InjectedFieldSignature("com.sollalix.bottomsheet.OtherIncomeSourceBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(OtherIncomeSourceBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
