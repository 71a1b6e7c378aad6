/*
 * Injects an existing BfcDeliveryDetailsFragment in two steps, each pulling a value from a
 * provider held since construction. The inherited API service field is set via
 * AbstractFragment_MembersInjector, then the fragment's viewModelFactory via the setter below. The
 * fragment holds nothing from this class until injectMembers has been called on it.
 */
package com.sollalix.bfc.ui.fragment;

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
public final class BfcDeliveryDetailsFragment_MembersInjector implements MembersInjector<BfcDeliveryDetailsFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BfcDeliveryDetailsFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as the public constructor, but returns the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<BfcDeliveryDetailsFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BfcDeliveryDetailsFragment_MembersInjector(innerStcApiServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BfcDeliveryDetailsFragment instance) {
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which therefore has to be visible to this package.
   */
  @InjectedFieldSignature("com.sollalix.bfc.ui.fragment.BfcDeliveryDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(BfcDeliveryDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
