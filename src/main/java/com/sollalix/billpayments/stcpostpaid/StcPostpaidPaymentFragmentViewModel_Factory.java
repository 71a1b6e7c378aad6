/*
 * Builds StcPostpaidPaymentFragmentViewModel instances from an Application and a
 * StcPostpaidRepository obtained through providers. get resolves both providers and passes the
 * values to newInstance, the one place the constructor is called. create and the constructor only
 * store the providers.
 */
package com.sollalix.billpayments.stcpostpaid;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StcPostpaidPaymentFragmentViewModel_Factory implements Factory<StcPostpaidPaymentFragmentViewModel> {
  private final Provider<Application> mApplicationProvider;

  /**
   * Queried on each get, so the repository passed in depends on the provider's scope.
   */
  private final Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider;

  public StcPostpaidPaymentFragmentViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.stcPostpaidRepositoryProvider = stcPostpaidRepositoryProvider;
  }

  @Override
  public StcPostpaidPaymentFragmentViewModel get() {
    // No caching: each call yields a new view model with the application argument first.
    return newInstance(mApplicationProvider.get(), stcPostpaidRepositoryProvider.get());
  }

  public static StcPostpaidPaymentFragmentViewModel_Factory create(Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    return new StcPostpaidPaymentFragmentViewModel_Factory(mApplicationProvider, stcPostpaidRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static StcPostpaidPaymentFragmentViewModel newInstance(Application mApplication,
      StcPostpaidRepository stcPostpaidRepository) {
    return new StcPostpaidPaymentFragmentViewModel(mApplication, stcPostpaidRepository);
  }
}
