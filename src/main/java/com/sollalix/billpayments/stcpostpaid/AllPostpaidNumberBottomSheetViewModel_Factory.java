/*
 * Builds AllPostpaidNumberBottomSheetViewModel instances from an Application and a
 * StcPostpaidRepository supplied by providers. get pulls one value from each provider and passes
 * both to newInstance, the one place the constructor is called. create and the public constructor
 * only store the two providers.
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
public final class AllPostpaidNumberBottomSheetViewModel_Factory implements Factory<AllPostpaidNumberBottomSheetViewModel> {
  /**
   * Not queried until get runs, so building this object does not touch the Application.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider;

  public AllPostpaidNumberBottomSheetViewModel_Factory(
      Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.stcPostpaidRepositoryProvider = stcPostpaidRepositoryProvider;
  }

  @Override
  public AllPostpaidNumberBottomSheetViewModel get() {
    // Each call builds a new view model, fetching arguments in constructor order with the
    // application first.
    return newInstance(mApplicationProvider.get(), stcPostpaidRepositoryProvider.get());
  }

  public static AllPostpaidNumberBottomSheetViewModel_Factory create(Provider<Application> mApplicationProvider,
      Provider<StcPostpaidRepository> stcPostpaidRepositoryProvider) {
    return new AllPostpaidNumberBottomSheetViewModel_Factory(mApplicationProvider, stcPostpaidRepositoryProvider);
  }

  /**
   * Skips the providers, so a caller holding both dependencies can build the view model directly.
   */
  public static AllPostpaidNumberBottomSheetViewModel newInstance(Application mApplication,
      StcPostpaidRepository stcPostpaidRepository) {
    return new AllPostpaidNumberBottomSheetViewModel(mApplication, stcPostpaidRepository);
  }
}
