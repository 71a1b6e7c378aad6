/*
 * Fills the injectable fields of a QrVouchersMerchantDenominationsFragment through Dagger's
 * MembersInjector contract. The inherited StcApiService goes through
 * AbstractFragment_MembersInjector first, then the fragment's ViewModelProvider.Factory. Both
 * providers are asked for a value on every injectMembers call, so whether instances are shared
 * depends on their scope. The static injectViewModelFactory assigns the viewModelFactory field
 * directly, so that field must stay visible to this package and be set before the fragment uses
 * it.
 */
package com.sollalix.ui.fragment.qr;

import androidx.lifecycle.ViewModelProvider;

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
public final class QrVouchersMerchantDenominationsFragment_MembersInjector implements MembersInjector<QrVouchersMerchantDenominationsFragment> {
  // Supplies the inherited API service; it is read on each injectMembers call.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  // Supplies the view model factory for this fragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QrVouchersMerchantDenominationsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory that returns the same object as the constructor.
  public static MembersInjector<QrVouchersMerchantDenominationsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QrVouchersMerchantDenominationsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrVouchersMerchantDenominationsFragment instance) {
    // The inherited field is injected before the subclass's factory.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Stores the given factory with no null check.
  @InjectedFieldSignature("com.sollalix.ui.fragment.qr.QrVouchersMerchantDenominationsFragment.viewModelFactory")
  public static void injectViewModelFactory(QrVouchersMerchantDenominationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
