/*
 * Builds SplashScreenVM instances for dependency injection. The factory stores two providers and
 * fetches nothing when it is built. Each get() call resolves a UserRepository and an Application
 * from them and passes both to newInstance, which calls the view model constructor. create is a
 * static route to the same constructor.
 */
package com.sollalix.onboarding.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenVM_Factory implements Factory<SplashScreenVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashScreenVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashScreenVM get() {
    // Providers are resolved in the constructor's parameter order, repository first, and every
    // call returns a new SplashScreenVM rather than a cached one.
    return newInstance(userRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static SplashScreenVM_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashScreenVM_Factory(userRepositoryProvider, mApplicationProvider);
  }

  public static SplashScreenVM newInstance(UserRepository userRepository, Application mApplication) {
    return new SplashScreenVM(userRepository, mApplication);
  }
}
