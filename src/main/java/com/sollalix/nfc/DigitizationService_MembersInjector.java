/*
 * Fills the stcVirtualCardApiService field of an already constructed DigitizationService from a
 * javax.inject Provider, so the service gets its dependency after something else has created it.
 * The constructor stores the provider, and nothing asks it for a value until injectMembers runs.
 * injectMembers then hands that value to the static setter, which can also be called on its own
 * with any value.
 */
package com.sollalix.nfc;

import com.sollalix.rest.StcVirtualCardApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DigitizationService_MembersInjector implements MembersInjector<DigitizationService> {
  private final Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider;

  public DigitizationService_MembersInjector(
      Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider) {
    this.stcVirtualCardApiServiceProvider = stcVirtualCardApiServiceProvider;
  }

  public static MembersInjector<DigitizationService> create(
      Provider<StcVirtualCardApiService> stcVirtualCardApiServiceProvider) {
    return new DigitizationService_MembersInjector(stcVirtualCardApiServiceProvider);
  }

  @Override
  public void injectMembers(DigitizationService instance) {
    // get() runs on every injectMembers call, so injecting the same service twice asks the
    // provider twice and overwrites the field.
    injectStcVirtualCardApiService(instance, stcVirtualCardApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sollalix.nfc.DigitizationService.stcVirtualCardApiService")
  public static void injectStcVirtualCardApiService(DigitizationService instance,
      StcVirtualCardApiService stcVirtualCardApiService) {
    instance.stcVirtualCardApiService = stcVirtualCardApiService;
  }
}
