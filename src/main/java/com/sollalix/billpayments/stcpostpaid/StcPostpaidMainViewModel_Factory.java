/*
 * Produces StcPostpaidMainViewModel instances from an Application and a StcPostpaidRepository. The
 * providers are stored once, and get resolves both and hands them to newInstance, which calls the
 * constructor.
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
public final class StcPostpaidMainViewModel_Factory implements Factory<StcPostpaidMainViewModel> {
  private final Provider<Application> mApplicationProvider;

  /**
   * Whether successive view models share a repository depends on this provider's scope; this class
   * keeps no instance.
   */
  private final Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider;

  public StcPostpaidMainViewModel_Factory(Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.stcPostpaidRepositoryProvider = stcPostpaidRepositoryProvider;
  }

  @Override
  public StcPostpaidMainViewModel get() {
    // Returns a new view model on every call.
    return newInstance(mApplicationProvider.get(), stcPostpaidRepositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor with the same two providers.
   */
  public static StcPostpaidMainViewModel_Factory create(Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    return new StcPostpaidMainViewModel_Factory(mApplicationProvider, stcPostpaidRepositoryProvider);
  }

  public static StcPostpaidMainViewModel newInstance(Application mApplication,
      StcPostpaidRepository stcPostpaidRepository) {
    return new StcPostpaidMainViewModel(mApplication, stcPostpaidRepository);
  }
}
