/*
 * Fills an EftsTransactionHistoryFragment's API service and view-model factory from two providers
 * held since construction. Each injectMembers call draws one value from each provider, passes the
 * service to the shared base-fragment injector, then writes the factory through the static helper,
 * which callers may also use alone.
 */
package com.sollalix.efts.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EftsTransactionHistoryFragment_MembersInjector implements MembersInjector<EftsTransactionHistoryFragment> {
  /**
   * Its value is given to the base-fragment injector, which sets the inherited field.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EftsTransactionHistoryFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EftsTransactionHistoryFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns a new injector wrapping the same two providers; nothing is resolved yet.
    return new EftsTransactionHistoryFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EftsTransactionHistoryFragment instance) {
    // Inherited field comes before the fragment's own factory field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The string names the field written below by its qualified name; keep it matched to that field.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.EftsTransactionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(EftsTransactionHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must stay package-visible; a null factory is stored
    // unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
