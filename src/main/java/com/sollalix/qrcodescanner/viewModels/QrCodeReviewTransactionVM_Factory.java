/*
 * Builds QrCodeReviewTransactionVM instances for Dagger from four providers: two repositories, a
 * SavedStateHandle and the Application. The constructor or create() stores the providers once.
 * Each get() call then asks every provider for a value and hands the four values to newInstance(),
 * which calls the view model constructor directly.
 */
package com.sollalix.qrcodescanner.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.marketplace.MarketPlaceRepository;
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeReviewTransactionVM_Factory implements Factory<QrCodeReviewTransactionVM> {
  /**
   * Providers are queried on every get(), not when the factory is built. Whether two view models
   * share a repository therefore depends on how that binding is scoped where it is declared.
   */
  private final Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public QrCodeReviewTransactionVM_Factory(
      Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.qrCodeScannerRepositoryProvider = qrCodeScannerRepositoryProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrCodeReviewTransactionVM get() {
    // Every call builds and returns a new view model, fetching a fresh value from each provider in
    // constructor-parameter order.
    return newInstance(qrCodeScannerRepositoryProvider.get(), marketPlaceRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static QrCodeReviewTransactionVM_Factory create(
      Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new QrCodeReviewTransactionVM_Factory(qrCodeScannerRepositoryProvider, marketPlaceRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Argument order must match the QrCodeReviewTransactionVM constructor exactly. A change to that
   * constructor needs this call, get() and the provider fields changed together.
   */
  public static QrCodeReviewTransactionVM newInstance(
      QrCodeScannerRepository qrCodeScannerRepository,
      MarketPlaceRepository marketPlaceRepository, SavedStateHandle savedStateHandle,
      Application mApplication) {
    return new QrCodeReviewTransactionVM(qrCodeScannerRepository, marketPlaceRepository, savedStateHandle, mApplication);
  }
}
