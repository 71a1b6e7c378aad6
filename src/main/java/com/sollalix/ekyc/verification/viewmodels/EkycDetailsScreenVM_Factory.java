/*
 * Creates EkycDetailsScreenVM objects for Dagger from a provider of the Application and a provider
 * of the UserRepository. create() stores the two providers without resolving them. get() resolves
 * both and passes the values to newInstance, which runs the view model constructor.
 */
package com.sollalix.ekyc.verification.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycDetailsScreenVM_Factory implements Factory<EkycDetailsScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycDetailsScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycDetailsScreenVM get() {
    // A fresh view model is built on every call; the factory caches nothing beyond its providers.
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static EkycDetailsScreenVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycDetailsScreenVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  public static EkycDetailsScreenVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new EkycDetailsScreenVM(mApplication, userRepository);
  }
}
