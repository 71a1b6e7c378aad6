/*
 * Builds InternalUserCheckVM objects for injection: create only stores providers for
 * UserRepository and Application, and each get call asks both providers for a value and passes
 * them to newInstance, which runs the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalUserCheckVM_Factory implements Factory<InternalUserCheckVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public InternalUserCheckVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternalUserCheckVM get() {
    // Arguments follow the constructor's order, repository first and then Application, and each
    // call constructs a new view model with nothing cached.
    return newInstance(userRepositoryProvider.get(), applicationProvider.get());
  }

  public static InternalUserCheckVM_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new InternalUserCheckVM_Factory(userRepositoryProvider, applicationProvider);
  }

  public static InternalUserCheckVM newInstance(UserRepository userRepository,
      Application application) {
    return new InternalUserCheckVM(userRepository, application);
  }
}
