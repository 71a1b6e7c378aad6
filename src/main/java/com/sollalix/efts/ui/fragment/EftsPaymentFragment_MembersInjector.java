/*
 * Injects an EftsPaymentFragment with an API service, a view-model factory and AppExecutors from
 * three providers stored by the constructor. injectMembers reads each provider once per call,
 * hands the service to the shared base-fragment injector, then assigns the factory and executors
 * with the static helpers in that order. Each helper is public and static, so one field can be
 * written with a ready value without a provider.
 */
package com.sollalix.efts.ui.fragment;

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
public final class EftsPaymentFragment_MembersInjector implements MembersInjector<EftsPaymentFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Extra provider for the executors field; the other two match the simpler fragment injectors.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public EftsPaymentFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<EftsPaymentFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Argument order is service, factory, executors, matching the constructor's parameters.
    return new EftsPaymentFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(EftsPaymentFragment instance) {
    // Inherited field goes first so base-fragment state is set before the fragment's own fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Last of the three steps; an exception here leaves the earlier two fields already assigned.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.EftsPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(EftsPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigned as given, null included, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation gives the qualified name of the appExecutors field written below and must match
   * it.
   */
  @InjectedFieldSignature("com.sollalix.efts.ui.fragment.EftsPaymentFragment.appExecutors")
  public static void injectAppExecutors(EftsPaymentFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
