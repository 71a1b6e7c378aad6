/*
 * Writes two dependencies into an existing ZenjBankBranchBottomSheet: injectMembers takes a view
 * model factory and an executors object from its providers and stores each in the matching field.
 * Unlike the fragment injectors beside it, it sets no base-class service field.
 */
package com.sollalix.zenj.ui.fragment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenjBankBranchBottomSheet_MembersInjector implements MembersInjector<ZenjBankBranchBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjBankBranchBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ZenjBankBranchBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjBankBranchBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjBankBranchBottomSheet instance) {
    // Each provider is read once per call, and values are stored as returned, with no null check;
    // calling injectMembers again overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // The annotation names the exact field written below; if that field is renamed or made private,
  // this helper and the annotation must change with it.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBankBranchBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(ZenjBankBranchBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjBankBranchBottomSheet.appExecutors")
  public static void injectAppExecutors(ZenjBankBranchBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
