/*
 * Fills the viewModelFactory and appExecutors fields of an already constructed
 * SanitizationServiceAddressBottomSheet. The injector keeps one provider per field. injectMembers
 * asks each provider for a value at call time and passes it to a static setter, which assigns the
 * field directly. The static setters can also be called on their own with ready values, and
 * because they write the fields without accessors, those fields must be visible from this package.
 */
package com.sollalix.protectservices.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;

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
public final class SanitizationServiceAddressBottomSheet_MembersInjector implements MembersInjector<SanitizationServiceAddressBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SanitizationServiceAddressBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SanitizationServiceAddressBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SanitizationServiceAddressBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  // Values are fetched from the providers on every call, so whether two sheets share objects
  // depends on the providers. The view model factory is set before the executors.
  @Override
  public void injectMembers(SanitizationServiceAddressBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceAddressBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(
      SanitizationServiceAddressBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceAddressBottomSheet.appExecutors")
  public static void injectAppExecutors(SanitizationServiceAddressBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
