/*
 * Supplies an existing DigitizationPinConfirmationFragment with two services: an StcApiService
 * kept in a field of its base class, and an StcVirtualCardApiService declared on the fragment
 * itself. injectMembers pulls one value from each provider. It sends the base-class value through
 * AbstractFragment_MembersInjector and sets its own field locally, so the fields are written base
 * first, then subclass.
 */
package com.sollalix.nfc.ui.fragment;

import com.sollalix.rest.StcApiService;
import com.sollalix.rest.StcVirtualCardApiService;
import com.sollalix.ui.fragment.AbstractFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DigitizationPinConfirmationFragment_MembersInjector implements MembersInjector<DigitizationPinConfirmationFragment> {
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider;

  public DigitizationPinConfirmationFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcVirtualCardApiServiceProvider = stcVirtualCardApiServiceProvider;
  }

  public static MembersInjector<DigitizationPinConfirmationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider) {
    return new DigitizationPinConfirmationFragment_MembersInjector(innerStcApiServiceProvider, stcVirtualCardApiServiceProvider);
  }

  @Override
  public void injectMembers(DigitizationPinConfirmationFragment instance) {
    // The inherited field is written by the base class's own static setter, so a change to how
    // AbstractFragment stores that service needs no edit here.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcVirtualCardApiService(instance, stcVirtualCardApiServiceProvider.get());
  }

  /**
   * Only the subclass field is handled here; calling this setter alone leaves innerStcApiService
   * untouched.
   */
  @InjectedFieldSignature("com.sollalix.nfc.ui.fragment.DigitizationPinConfirmationFragment.stcVirtualCardApiService")
  public static void injectStcVirtualCardApiService(DigitizationPinConfirmationFragment instance,
      StcVirtualCardApiService stcVirtualCardApiService) {
    instance.stcVirtualCardApiService = stcVirtualCardApiService;
  }
}
