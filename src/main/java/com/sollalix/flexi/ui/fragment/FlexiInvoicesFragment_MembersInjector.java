/*
 * Fills three fields of a FlexiInvoicesFragment: the base-class API service, the view-model
 * factory and an AppExecutors instance. The constructor and create only keep the three providers.
 * injectMembers resolves them one at a time in that fixed order: the base-class field goes through
 * the AbstractFragment helper, and the two subclass fields go through the static setters here. If
 * a later provider throws, the fields set before it stay set.
 */
package com.sollalix.flexi.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FlexiInvoicesFragment_MembersInjector implements MembersInjector<FlexiInvoicesFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Extra dependency that the other fragment injectors here do not have, so create takes three
   * providers instead of two.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public FlexiInvoicesFragment_MembersInjector(Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<FlexiInvoicesFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // The argument order must match the constructor's parameter order, because all three are
    // Provider types and a swap would still compile only where the type parameters match.
    return new FlexiInvoicesFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(FlexiInvoicesFragment instance) {
    // Base-class field first, then the subclass fields in declaration order.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Set last; code in the fragment that needs the executors can rely on them only after
    // injectMembers has returned.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment.viewModelFactory")
  public static void injectViewModelFactory(FlexiInvoicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static setter for one field, used by injectMembers and callable on its own, for example to
   * supply a test executor.
   */
  @InjectedFieldSignature("com.sollalix.flexi.ui.fragment.FlexiInvoicesFragment.appExecutors")
  public static void injectAppExecutors(FlexiInvoicesFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
