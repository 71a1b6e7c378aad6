/*
 * Builds BalanceDetailsVM instances for Dagger from an application provider and a user repository
 * provider, resolving both on each get() call. create() wraps the providers for use in a component
 * graph. newInstance() takes values that are already resolved and keeps the order application,
 * then repository.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceDetailsVM_Factory implements Factory<BalanceDetailsVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BalanceDetailsVM_Factory(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new view model.
   */
  @Override
  public BalanceDetailsVM get() {
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static BalanceDetailsVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BalanceDetailsVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  public static BalanceDetailsVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new BalanceDetailsVM(mApplication, userRepository);
  }
}
