/*
 * Builds UserExistScreenVM objects from a user repository provider and an application provider.
 * get() resolves both and passes them to newInstance; create wires the providers, and newInstance
 * serves callers that hold resolved values.
 */
package com.sollalix.login.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserExistScreenVM_Factory implements Factory<UserExistScreenVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public UserExistScreenVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserExistScreenVM get() {
    // Each call resolves both providers anew and constructs a fresh view model. The argument order
    // must match the constructor's: repository first, then application.
    return newInstance(userRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static UserExistScreenVM_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new UserExistScreenVM_Factory(userRepositoryProvider, mApplicationProvider);
  }

  public static UserExistScreenVM newInstance(UserRepository userRepository,
      Application mApplication) {
    return new UserExistScreenVM(userRepository, mApplication);
  }
}
