/*
 * Builds EkycDataVerificationScreenVM instances for Dagger. get() pulls an Application and a
 * UserRepository from the two stored providers on each call and hands them to newInstance, which
 * calls the constructor. create() only wraps the providers, so nothing is resolved until get()
 * runs.
 */
package com.sollalix.ekyc.verification.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycDataVerificationScreenVM_Factory implements Factory<EkycDataVerificationScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycDataVerificationScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycDataVerificationScreenVM get() {
    // Each call asks both providers again and returns a new view model, fetching the Application
    // before the repository.
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static EkycDataVerificationScreenVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycDataVerificationScreenVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  public static EkycDataVerificationScreenVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new EkycDataVerificationScreenVM(mApplication, userRepository);
  }
}
