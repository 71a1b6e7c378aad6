/*
 * Builds RegisterPhoneNumberVM objects for injection: create and the constructor only keep
 * providers for UserRepository and Application, and each get call draws one value from each
 * provider and forwards both to newInstance, which runs the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneNumberVM_Factory implements Factory<RegisterPhoneNumberVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RegisterPhoneNumberVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterPhoneNumberVM get() {
    // Order matters here because it mirrors the constructor, repository then Application, and
    // every call yields a new view model with none reused.
    return newInstance(userRepositoryProvider.get(), applicationProvider.get());
  }

  public static RegisterPhoneNumberVM_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new RegisterPhoneNumberVM_Factory(userRepositoryProvider, applicationProvider);
  }

  public static RegisterPhoneNumberVM newInstance(UserRepository userRepository,
      Application application) {
    return new RegisterPhoneNumberVM(userRepository, application);
  }
}
