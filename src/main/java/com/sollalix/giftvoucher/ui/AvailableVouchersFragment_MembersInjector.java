/*
 * Fills the injectable fields of an AvailableVouchersFragment that already exists, rather than
 * constructing one. injectMembers pulls one value from each of the three stored providers and
 * assigns it. It first sets innerStcApiService through AbstractFragment_MembersInjector, then sets
 * appExecutors and viewModelFactory on the fragment itself. The static inject methods write single
 * fields directly, so those fields cannot be private.
 */
package com.sollalix.giftvoucher.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.AppExecutors;
import com.sollalix.rest.StcApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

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
public final class AvailableVouchersFragment_MembersInjector implements MembersInjector<AvailableVouchersFragment> {
  // Consumed by the base-class injector rather than by a method in this class.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AvailableVouchersFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AvailableVouchersFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AvailableVouchersFragment_MembersInjector(innerStcApiServiceProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.sollalix.giftvoucher.ui.AvailableVouchersFragment.appExecutors")
  public static void injectAppExecutors(AvailableVouchersFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.sollalix.giftvoucher.ui.AvailableVouchersFragment.viewModelFactory")
  public static void injectViewModelFactory(AvailableVouchersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Each provider's get() runs once per call, so calling injectMembers again replaces all three
  // fields with whatever the providers now return. The base-class value is written before the
  // fragment's own fields.
  @Override
  public void injectMembers(AvailableVouchersFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
