/*
 * Assigns the viewModelFactory and appExecutors fields of an existing BfcOtpBottomSheet, each
 * taken from its own provider when injectMembers runs. It sets no inherited fields, so nothing
 * goes through AbstractFragment_MembersInjector. The two static setters can also be called
 * directly with objects already in hand.
 */
package com.sollalix.bfc.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BfcOtpBottomSheet_MembersInjector implements MembersInjector<BfcOtpBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BfcOtpBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BfcOtpBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BfcOtpBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BfcOtpBottomSheet instance) {
    // Both providers are asked again on each call, so a second injectMembers on the same sheet
    // overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(BfcOtpBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct assignment: appExecutors must be visible to this package, a null value is stored
   * unchecked, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet.appExecutors")
  public static void injectAppExecutors(BfcOtpBottomSheet instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
