/*
 * Creates RemittanceTransactionVM for Dagger from the application, the remittance repository and
 * the network API service. Dependencies are held as Providers and resolved only inside get(),
 * which hands them to newInstance() in constructor order.
 */
package com.sollalix.remittance.viewModels;

import android.app.Application;

import com.sollalix.network.services.RemittanceApiService;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceTransactionVM_Factory implements Factory<RemittanceTransactionVM> {
  /**
   * Unlike the factories that take saved state, this one passes no SavedStateHandle; only these
   * three providers feed the constructor.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  private final Provider<RemittanceApiService> remittanceApiServiceProvider;

  public RemittanceTransactionVM_Factory(Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<RemittanceApiService> remittanceApiServiceProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.remittanceApiServiceProvider = remittanceApiServiceProvider;
  }

  @Override
  public RemittanceTransactionVM get() {
    // A new ViewModel comes back from every call, while the providers decide whether the
    // dependencies themselves are new or reused.
    return newInstance(mApplicationProvider.get(), remittanceRepositoryProvider.get(), remittanceApiServiceProvider.get());
  }

  public static RemittanceTransactionVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<RemittanceApiService> remittanceApiServiceProvider) {
    return new RemittanceTransactionVM_Factory(mApplicationProvider, remittanceRepositoryProvider, remittanceApiServiceProvider);
  }

  /**
   * Calls the constructor directly with arguments that are already built.
   */
  public static RemittanceTransactionVM newInstance(Application mApplication,
      RemittanceRepository remittanceRepository, RemittanceApiService remittanceApiService) {
    return new RemittanceTransactionVM(mApplication, remittanceRepository, remittanceApiService);
  }
}
