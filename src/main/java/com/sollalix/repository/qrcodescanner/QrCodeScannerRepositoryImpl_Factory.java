/*
 * Builds QrCodeScannerRepositoryImpl objects for Dagger from a single API-service provider. get()
 * reads the provider on each call and passes the service to newInstance(). create() wraps a
 * provider in a new factory, and newInstance() calls the constructor directly.
 */
package com.sollalix.repository.qrcodescanner;

import com.sollalix.network.services.QrCodeScannerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeScannerRepositoryImpl_Factory implements Factory<QrCodeScannerRepositoryImpl> {
  private final Provider<QrCodeScannerApiService> qrCodeScannerApiServiceProvider;

  public QrCodeScannerRepositoryImpl_Factory(
      Provider<QrCodeScannerApiService> qrCodeScannerApiServiceProvider) {
    this.qrCodeScannerApiServiceProvider = qrCodeScannerApiServiceProvider;
  }

  @Override
  public QrCodeScannerRepositoryImpl get() {
    // Each call makes a new repository; the factory keeps no earlier instance.
    return newInstance(qrCodeScannerApiServiceProvider.get());
  }

  public static QrCodeScannerRepositoryImpl_Factory create(
      Provider<QrCodeScannerApiService> qrCodeScannerApiServiceProvider) {
    return new QrCodeScannerRepositoryImpl_Factory(qrCodeScannerApiServiceProvider);
  }

  public static QrCodeScannerRepositoryImpl newInstance(
      QrCodeScannerApiService qrCodeScannerApiService) {
    return new QrCodeScannerRepositoryImpl(qrCodeScannerApiService);
  }
}
