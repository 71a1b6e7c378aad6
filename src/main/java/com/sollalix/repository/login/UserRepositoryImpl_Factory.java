/*
 * Builds UserRepositoryImpl objects for Dagger from a held Provider of UserApiService. get()
 * resolves the provider on each call and passes the service to newInstance, so every call yields a
 * new repository.
 */
package com.sollalix.repository.login;

import com.sollalix.network.services.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApiService> userApiServiceProvider;

  public UserRepositoryImpl_Factory(Provider<UserApiService> userApiServiceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userApiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved yet.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<UserApiService> userApiServiceProvider) {
    return new UserRepositoryImpl_Factory(userApiServiceProvider);
  }

  public static UserRepositoryImpl newInstance(UserApiService userApiService) {
    return new UserRepositoryImpl(userApiService);
  }
}
