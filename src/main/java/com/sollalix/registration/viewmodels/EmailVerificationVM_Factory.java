/*
 * Creates EmailVerificationVM for Dagger from a UserRepository provider and an Application
 * provider. Each get() resolves both providers and builds the view model through newInstance(),
 * which calls the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationVM_Factory implements Factory<EmailVerificationVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailVerificationVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailVerificationVM get() {
    // Returns a separate view model each time. The repository instance is shared only if its
    // binding is scoped.
    return newInstance(userRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static EmailVerificationVM_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailVerificationVM_Factory(userRepositoryProvider, mApplicationProvider);
  }

  /**
   * Parameter order follows the EmailVerificationVM constructor: repository, then Application.
   */
  public static EmailVerificationVM newInstance(UserRepository userRepository,
      Application mApplication) {
    return new EmailVerificationVM(userRepository, mApplication);
  }
}
