/*
 * Creates ChangePhoneNumberVM for Dagger from a UserRepository provider and an Application
 * provider. get() resolves both providers on every call and passes the values to newInstance(),
 * which calls the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNumberVM_Factory implements Factory<ChangePhoneNumberVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneNumberVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePhoneNumberVM get() {
    // A new view model per call. The repository is shared only if its binding is scoped.
    return newInstance(userRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static ChangePhoneNumberVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePhoneNumberVM_Factory(userRepositoryProvider, mApplicationProvider);
  }

  /**
   * Argument order mirrors the ChangePhoneNumberVM constructor: repository first, Application
   * second.
   */
  public static ChangePhoneNumberVM newInstance(UserRepository userRepository,
      Application mApplication) {
    return new ChangePhoneNumberVM(userRepository, mApplication);
  }
}
