/*
 * Builds IxrerexManagerVM objects from two Providers stored at construction. get takes the
 * Application and then the UserRepository, and passes them to newInstance, which calls the
 * constructor. create wraps the Providers in a new factory, and every get returns a fresh
 * IxrerexManagerVM.
 */
package com.sollalix.commonui.ekyc;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IxrerexManagerVM. The Application provider comes first here, unlike in the cashback
 * factories.
 */
public final class IxrerexManagerVM_Factory implements Factory<IxrerexManagerVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IxrerexManagerVM_Factory(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IxrerexManagerVM get() {
    // Arguments are evaluated left to right, so the Application is resolved before the repository;
    // if either Provider throws, nothing is built.
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static IxrerexManagerVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IxrerexManagerVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  /**
   * The parameter order must match the IxrerexManagerVM constructor and the order used in get.
   */
  public static IxrerexManagerVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new IxrerexManagerVM(mApplication, userRepository);
  }
}
