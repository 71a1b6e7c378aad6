/*
 * Builds QrCodeScreenVM instances for Dagger from providers for three repositories and the
 * Application. Only the four providers are held. Nothing is fetched until get() runs, which pulls
 * one value from each provider and passes them through newInstance() to the view model
 * constructor.
 */
package com.sollalix.qrcodescanner.viewModels;

import android.app.Application;

import com.sollalix.repository.gateways.GatewaysRepository;
import com.sollalix.repository.marketplace.MarketPlaceRepository;
import com.sollalix.repository.qrcodescanner.QrCodeScannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeScreenVM_Factory implements Factory<QrCodeScreenVM> {
  /**
   * Each field is final and set once. A null provider is only noticed when get() calls it.
   */
  private final Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider;

  private final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider;

  private final Provider<GatewaysRepository> gatewaysRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public QrCodeScreenVM_Factory(
      Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.qrCodeScannerRepositoryProvider = qrCodeScannerRepositoryProvider;
    this.marketPlaceRepositoryProvider = marketPlaceRepositoryProvider;
    this.gatewaysRepositoryProvider = gatewaysRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrCodeScreenVM get() {
    // Produces a separate view model per call. Repeated calls reuse a repository only if its
    // binding is scoped to give the same object back.
    return newInstance(qrCodeScannerRepositoryProvider.get(), marketPlaceRepositoryProvider.get(), gatewaysRepositoryProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that wires the four providers in and returns a new factory each time. It
   * does no caching of its own.
   */
  public static QrCodeScreenVM_Factory create(
      Provider<QrCodeScannerRepository> qrCodeScannerRepositoryProvider,
      Provider<MarketPlaceRepository> marketPlaceRepositoryProvider,
      Provider<GatewaysRepository> gatewaysRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new QrCodeScreenVM_Factory(qrCodeScannerRepositoryProvider, marketPlaceRepositoryProvider, gatewaysRepositoryProvider, mApplicationProvider);
  }

  /**
   * Parameters follow the QrCodeScreenVM constructor order: scanner repository, marketplace
   * repository, gateways repository, then Application. Reordering that constructor means updating
   * this call and get().
   */
  public static QrCodeScreenVM newInstance(QrCodeScannerRepository qrCodeScannerRepository,
      MarketPlaceRepository marketPlaceRepository, GatewaysRepository gatewaysRepository,
      Application mApplication) {
    return new QrCodeScreenVM(qrCodeScannerRepository, marketPlaceRepository, gatewaysRepository, mApplication);
  }
}
