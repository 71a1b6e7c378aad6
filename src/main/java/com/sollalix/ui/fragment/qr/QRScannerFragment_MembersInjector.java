/*
 * Fills the injectable fields of a QRScannerFragment through Dagger's MembersInjector contract.
 * The inherited StcApiService is set through AbstractFragment_MembersInjector, then the fragment's
 * stcPaymentApiService. Each call to injectMembers reads a fresh value from both providers, and
 * the providers' scope decides whether instances are reused. The static injectStcPaymentApiService
 * assigns the field directly, so that field must stay visible to this package.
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
public final class QRScannerFragment_MembersInjector implements MembersInjector<QRScannerFragment> {
  // Supplies the inherited API service; it is read on each injectMembers call.
  private final Provider<StcApiService> innerStcApiServiceProvider;

  private final Provider<StcPaymentApiService> stcPaymentApiServiceProvider;

  public QRScannerFragment_MembersInjector(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    this.innerStcApiServiceProvider = innerStcApiServiceProvider;
    this.stcPaymentApiServiceProvider = stcPaymentApiServiceProvider;
  }

  // Static factory; the same as calling the constructor with these providers.
  public static MembersInjector<QRScannerFragment> create(
      Provider<StcApiService> innerStcApiServiceProvider,
      Provider<StcPaymentApiService> stcPaymentApiServiceProvider) {
    return new QRScannerFragment_MembersInjector(innerStcApiServiceProvider, stcPaymentApiServiceProvider);
  }

  @Override
  public void injectMembers(QRScannerFragment instance) {
    // The inherited field is injected before the subclass field.
    AbstractFragment_MembersInjector.injectInnerStcApiService(instance, innerStcApiServiceProvider.get());
    injectStcPaymentApiService(instance, stcPaymentApiServiceProvider.get());
  }

  // Stores the given service with no null check.
  @InjectedFieldSignature("com.sollalix.ui.fragment.qr.QRScannerFragment.stcPaymentApiService")
  public static void injectStcPaymentApiService(QRScannerFragment instance,
      StcPaymentApiService stcPaymentApiService) {
    instance.stcPaymentApiService = stcPaymentApiService;
  }
}
