/*
 * Injects fields into a ZenjDeliveryDetailsFragment that already exists, using three providers
 * fixed at construction. On each injectMembers call it reads every provider once and passes the
 * API service to the base class's injector for the inherited field. It then stores the view model
 * factory and executors in the fragment's own fields through two static helpers that can also be
 * called directly.
 */
package com.sollalix.zenj.ui.fragment;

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
public final class ZenjDeliveryDetailsFragment_MembersInjector implements MembersInjector<ZenjDeliveryDetailsFragment> {
  // Targets the field the fragment inherits, which this injector doesn't write itself.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ZenjDeliveryDetailsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  // Static entry point equal to the constructor; it stores the three providers without reading
  // them.
  public static MembersInjector<ZenjDeliveryDetailsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ZenjDeliveryDetailsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ZenjDeliveryDetailsFragment instance) {
    // The base class is served first, then the fragment's own fields; the returned objects are
    // stored as they are, null included.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  // The annotation records which field the method below writes; renaming or hiding that field
  // requires changing both.
  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjDeliveryDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenjDeliveryDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.zenj.ui.fragment.ZenjDeliveryDetailsFragment.appExecutors")
  public static void injectAppExecutors(ZenjDeliveryDetailsFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
