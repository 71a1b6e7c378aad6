/*
 * Writes a ViewModelProvider.Factory and an AppExecutors into an existing
 * BiometricConfirmationBottomSheet. Both providers are held from construction and are only queried
 * when injectMembers runs. injectMembers passes each result to a static setter that assigns the
 * field directly. Because those setters take plain values, a caller can set either field without
 * any provider.
 */
package com.sollalix.nfc.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BiometricConfirmationBottomSheet_MembersInjector implements MembersInjector<BiometricConfirmationBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BiometricConfirmationBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BiometricConfirmationBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BiometricConfirmationBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BiometricConfirmationBottomSheet instance) {
    // The factory is written before the executors, and each provider's get() is called once per
    // injectMembers call. Whatever get() returns, null included, is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.BiometricConfirmationBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(BiometricConfirmationBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct assignment needs the target field to be reachable from this package, and it is, since
   * both classes share com.sollalix.nfc.ui.fragment.
   */
  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.BiometricConfirmationBottomSheet.appExecutors")
  public static void injectAppExecutors(BiometricConfirmationBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
