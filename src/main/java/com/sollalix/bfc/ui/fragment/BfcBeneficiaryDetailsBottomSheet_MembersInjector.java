/*
 * Assigns the two injectable fields of an existing BfcBeneficiaryDetailsBottomSheet: the
 * view-model factory and an AppExecutors object, each pulled from its own provider when
 * injectMembers runs. No inherited field is set here, so nothing is handed to
 * AbstractFragment_MembersInjector. The static setters let other code fill one field without going
 * through the providers.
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
public final class BfcBeneficiaryDetailsBottomSheet_MembersInjector implements MembersInjector<BfcBeneficiaryDetailsBottomSheet> {
  /**
   * Held but not queried until injectMembers, so building the injector resolves nothing.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BfcBeneficiaryDetailsBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<BfcBeneficiaryDetailsBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BfcBeneficiaryDetailsBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BfcBeneficiaryDetailsBottomSheet instance) {
    // The two writes are independent, so their order has no effect on the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(BfcBeneficiaryDetailsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field assignment, so appExecutors must not be private and instance must not be null.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcBeneficiaryDetailsBottomSheet.appExecutors")
  public static void injectAppExecutors(BfcBeneficiaryDetailsBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
