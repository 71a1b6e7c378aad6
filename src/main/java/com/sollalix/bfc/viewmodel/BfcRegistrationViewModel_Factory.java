/*
 * Builds BfcRegistrationViewModel objects from two providers, a repository and the Application.
 * get reads both providers and passes the results to newInstance, which calls the two-argument
 * constructor; create wraps both providers in a new factory.
 */
package com.sollalix.bfc.viewmodel;

import android.app.Application;

import com.sollalix.bfc.repository.BfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BfcRegistrationViewModel_Factory implements Factory<BfcRegistrationViewModel> {
  private final Provider<BfcRepository> bfcRepositoryProvider;

  /**
   * Second constructor dependency; it is read on each get call together with the repository
   * provider.
   */
  private final Provider<Application> mApplicationProvider;

  public BfcRegistrationViewModel_Factory(Provider<BfcRepository> bfcRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.bfcRepositoryProvider = bfcRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BfcRegistrationViewModel get() {
    // Arguments go in constructor order, repository first and Application second; both providers
    // are read on every call, and a new view model is returned each time.
    return newInstance(bfcRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static BfcRegistrationViewModel_Factory create(
      Provider<BfcRepository> bfcRepositoryProvider, Provider<Application> mApplicationProvider) {
    return new BfcRegistrationViewModel_Factory(bfcRepositoryProvider, mApplicationProvider);
  }

  public static BfcRegistrationViewModel newInstance(BfcRepository bfcRepository,
      Application mApplication) {
    // The parameter order here must match the BfcRegistrationViewModel constructor, since the
    // values are passed straight through.
    return new BfcRegistrationViewModel(bfcRepository, mApplication);
  }
}
