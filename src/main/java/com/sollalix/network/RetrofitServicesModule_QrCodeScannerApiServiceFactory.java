/*
 * Supplies a QrCodeScannerApiService from RetrofitServicesModule using a Retrofit given by the
 * provider. get() and the static method of the same name both run the one null-checked module
 * call.
 */
package com.sollalix.network;

import com.sollalix.network.services.QrCodeScannerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServicesModule_QrCodeScannerApiServiceFactory implements Factory<QrCodeScannerApiService> {
  private final RetrofitServicesModule module;

  /**
   * Fetching happens at get() time, so a Retrofit need not exist when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_QrCodeScannerApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrCodeScannerApiService get() {
    // The provider and the module are called again on each get().
    return QrCodeScannerApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_QrCodeScannerApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_QrCodeScannerApiServiceFactory(module, retrofitProvider);
  }

  public static QrCodeScannerApiService QrCodeScannerApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.QrCodeScannerApiService(retrofit));
  }
}
