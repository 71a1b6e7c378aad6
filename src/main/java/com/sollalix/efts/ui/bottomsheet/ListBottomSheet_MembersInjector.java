/*
 * Injects a ViewModelProvider.Factory and an AppExecutors into a ListBottomSheet. injectMembers
 * fetches one value from each provider passed to the constructor and assigns it through the
 * matching static helper. No other injector is called, so these two fields are all this class
 * sets.
 */
package com.sollalix.efts.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListBottomSheet_MembersInjector implements MembersInjector<ListBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ListBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ListBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ListBottomSheet_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ListBottomSheet instance) {
    // The view model factory is set before the executors. Both providers are queried again on
    // every injection, so instance sharing follows the providers' scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Each static helper sets a single field by direct assignment. This works because the class
   * lives in ListBottomSheet's package, and it lets component code inject one field without
   * building an injector.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.bottomsheet.ListBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(ListBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.bottomsheet.ListBottomSheet.appExecutors")
  public static void injectAppExecutors(ListBottomSheet instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
