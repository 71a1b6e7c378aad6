/*
 * Assigns the injectable fields of an existing CreateGiftVoucherFragment from three stored
 * providers. injectMembers first sets innerStcApiService through AbstractFragment_MembersInjector.
 * It then sets viewModelFactory and appExecutors through this class's static methods, which write
 * the fields directly and so need them visible from this package. Those static methods can also be
 * called on their own to set one field without touching the others.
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
public final class CreateGiftVoucherFragment_MembersInjector implements MembersInjector<CreateGiftVoucherFragment> {
  // Handed to AbstractFragment_MembersInjector, since this injector has no method of its own for
  // that field.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CreateGiftVoucherFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CreateGiftVoucherFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CreateGiftVoucherFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @InjectedFieldSignature("com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment.appExecutors")
  public static void injectAppExecutors(CreateGiftVoucherFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.sollalix.giftvoucher.ui.CreateGiftVoucherFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateGiftVoucherFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Every call reads all three providers anew and overwrites the fields. A provider returning null
  // leaves that field null, with no check here. viewModelFactory is set before appExecutors,
  // matching the constructor's parameter order.
  @Override
  public void injectMembers(CreateGiftVoucherFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
