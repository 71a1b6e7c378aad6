/*
 * Constructs AddMoneyRepositoryImpl for Dagger from providers of AddMoneyApiService and
 * PaymentApiService held since construction. Each get() draws one service from each provider and
 * passes both through newInstance to the constructor. Every call therefore creates a new
 * repository object, though the services it receives may be shared, depending on how their
 * providers are bound.
 */
package com.sollalix.repository.addMoney;

import com.sollalix.network.services.AddMoneyApiService;
import com.sollalix.network.services.PaymentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyRepositoryImpl_Factory implements Factory<AddMoneyRepositoryImpl> {
  private final Provider<AddMoneyApiService> addMoneyApiServiceProvider;

  private final Provider<PaymentApiService> paymentApiServiceProvider;

  public AddMoneyRepositoryImpl_Factory(
      Provider<AddMoneyApiService> addMoneyApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    this.addMoneyApiServiceProvider = addMoneyApiServiceProvider;
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public AddMoneyRepositoryImpl get() {
    // The add-money service is requested before the payment service, in the same order the
    // constructor takes them.
    return newInstance(addMoneyApiServiceProvider.get(), paymentApiServiceProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on each call, unlike the key factories, which hand
   * out one shared instance.
   */
  public static AddMoneyRepositoryImpl_Factory create(
      Provider<AddMoneyApiService> addMoneyApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider) {
    return new AddMoneyRepositoryImpl_Factory(addMoneyApiServiceProvider, paymentApiServiceProvider);
  }

  /**
   * Static, so callers that already have both services can build the repository without providers.
   */
  public static AddMoneyRepositoryImpl newInstance(AddMoneyApiService addMoneyApiService,
      PaymentApiService paymentApiService) {
    return new AddMoneyRepositoryImpl(addMoneyApiService, paymentApiService);
  }
}
