/*
 * Fills the three injected fields of AddMoneyMainFragment from Dagger providers. Each
 * injectMembers call asks every provider for a value once and assigns it in a fixed order: first
 * the inner API service through the superclass injector, then the view-model factory, then the
 * payment API service. The static inject methods let other generated code set a single field
 * without building this injector.
 */
package com.sollalix.addmoney;

import androidx.lifecycle.ViewModelProvider;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddMoneyMainFragment_MembersInjector implements MembersInjector<AddMoneyMainFragment> {
  /**
   * Its value is handed to AbstractFragment_MembersInjector, so it fills a field inherited from
   * the superclass rather than one declared on the fragment.
   */
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public AddMoneyMainFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  /**
   * Static entry point for generated components; it only wraps the providers, and no provider is
   * queried until injectMembers runs.
   */
  public static MembersInjector<AddMoneyMainFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new AddMoneyMainFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider, stcPaymentApiServiceProvider);}

  @Override
  public void injectMembers(AddMoneyMainFragment instance) {
    // The superclass field is set first, so the inherited part of the fragment is filled before
    // its own fields.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  @InjectedFieldSignature("com.sollalix.addmoney.AddMoneyMainFragment.viewModelFactory")
  public static void injectViewModelFactory(AddMoneyMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sollalix.addmoney.AddMoneyMainFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(AddMoneyMainFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
