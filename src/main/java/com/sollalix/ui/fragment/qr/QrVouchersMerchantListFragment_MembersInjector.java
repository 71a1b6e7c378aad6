/*
 * Fills the injectable fields of a QrVouchersMerchantListFragment once the fragment object already
 * exists, taking each value from a javax.inject Provider. The constructor and the create factory
 * only store the two providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call asks both providers again. It writes the inherited API service through the
 * base fragment's injector first, then writes this class's own view model factory.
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

    "rawtypes"

})

public final class QrVouchersMerchantListFragment_MembersInjector implements MembersInjector<QrVouchersMerchantListFragment> {

  // Supplies the StcApiService field declared on the base fragment, not a field of this class.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QrVouchersMerchantListFragment_MembersInjector(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

    this.innerStcApiServiceProvider = innerStcApiServiceProvider;

    this.viewModelFactoryProvider = viewModelFactoryProvider;

  }

  // Static entry point used by Dagger's component code; it does nothing beyond calling the
  // constructor.
  public static MembersInjector<QrVouchersMerchantListFragment> create(

      Provider<StcApiService> innerStcApiServiceProvider,

      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

    return new QrVouchersMerchantListFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);

  }

  @Override

  public void injectMembers(QrVouchersMerchantListFragment instance) {

    // The inherited member is handed to AbstractFragment_MembersInjector, so the base class's
    // field is set before the subclass's own field below.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());

    injectViewModelFactory(instance, viewModelFactoryProvider.get());

  }

  // Public and static so other generated code can set this single field alone; the annotation
  // records the target field's fully qualified name. The direct assignment needs the field to be
  // visible from this package, so the field cannot be private.
  @InjectedFieldSignature("com.sollalix.ui.fragment.qr.QrVouchersMerchantListFragment.viewModelFactory")

  public static void injectViewModelFactory(QrVouchersMerchantListFragment instance,

      ViewModelProvider.Factory viewModelFactory) {

    instance.viewModelFactory = viewModelFactory;

  }

}
