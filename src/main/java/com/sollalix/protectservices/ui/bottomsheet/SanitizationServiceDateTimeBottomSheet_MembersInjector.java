/*
 * Sets the viewModelFactory and appExecutors fields on a SanitizationServiceDateTimeBottomSheet
 * that already exists. Each field has its own stored provider. injectMembers reads both providers
 * only when it runs and routes the values through static setters that write straight into the
 * fields, so those fields cannot be private. The setters take plain values, so a caller holding
 * ready objects can use them without the providers.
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
public final class SanitizationServiceDateTimeBottomSheet_MembersInjector implements MembersInjector<SanitizationServiceDateTimeBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SanitizationServiceDateTimeBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<SanitizationServiceDateTimeBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SanitizationServiceDateTimeBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  // The two providers are queried once per call, factory first and executors second. A new
  // injection gets whatever each provider returns at that moment.
  @Override
  public void injectMembers(SanitizationServiceDateTimeBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceDateTimeBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(
      SanitizationServiceDateTimeBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.protectservices.ui.bottomsheet.SanitizationServiceDateTimeBottomSheet.appExecutors")
  public static void injectAppExecutors(SanitizationServiceDateTimeBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
