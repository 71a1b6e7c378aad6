/*
 * Builds EkycStartScreenVM objects for Dagger from an Application and a UserRepository, each
 * supplied by a provider. get() takes a value from both providers on every call and passes them to
 * newInstance, so each call yields a new view model. The static create and newInstance let callers
 * wire the factory with providers or build directly from ready values.
 */
package com.sollalix.base.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycStartScreenVM_Factory implements Factory<EkycStartScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycStartScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycStartScreenVM get() {
    // Arguments keep constructor order, application first and repository second.
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static EkycStartScreenVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycStartScreenVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  public static EkycStartScreenVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new EkycStartScreenVM(mApplication, userRepository);
  }
}
