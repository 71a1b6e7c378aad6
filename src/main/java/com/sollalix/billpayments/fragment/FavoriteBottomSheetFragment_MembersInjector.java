/*
 * Fills the viewModelFactory field of a FavoriteBottomSheetFragment from a
 * ViewModelProvider.Factory provider. injectMembers resolves the provider and hands the result to
 * the static injectViewModelFactory, which writes the field directly. Unlike the other fragment
 * injectors in this package, it sets no StcApiService field, so this one field is its only
 * injection.
 */
package com.sollalix.billpayments.fragment;

import androidx.lifecycle.ViewModelProvider;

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
public final class FavoriteBottomSheetFragment_MembersInjector implements MembersInjector<FavoriteBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoriteBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoriteBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteBottomSheetFragment instance) {
    // The provider is queried on every call. Injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the target field. The plain assignment
  // below needs viewModelFactory to be non-private and reachable from this package.
  @InjectedFieldSignature("com.sollalix.billpayments.fragment.FavoriteBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoriteBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
