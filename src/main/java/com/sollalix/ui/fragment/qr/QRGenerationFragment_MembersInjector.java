/*
 * Fills the injectable fields of a QRGenerationFragment through Dagger's MembersInjector contract.
 * It sets the base-class StcApiService through AbstractFragment_MembersInjector, then the
 * fragment's own stcPaymentApiService. Each injectMembers call asks both providers for a value, so
 * each provider's scope decides whether instances are shared. The static
 * injectStcPaymentApiService writes the public field directly and can also be called on its own.
 */
package com.sollalix.ui.fragment.qr;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRGenerationFragment_MembersInjector implements MembersInjector<QRGenerationFragment> {
  // Supplies the base fragment's API service; get() is called on every injectMembers call.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public QRGenerationFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  // Factory entry point; it is the same as calling the constructor with these two providers.
  public static MembersInjector<QRGenerationFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new QRGenerationFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(QRGenerationFragment instance) {
    // The base-class field is set first, then the field declared by the subclass.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  // Assigns the field with no null check, so whatever the caller passes is stored as is.
  @InjectedFieldSignature("com.sollalix.ui.fragment.qr.QRGenerationFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(QRGenerationFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
