/*
 * Builds AccountSettingsVM instances for Dagger by keeping one Provider per constructor dependency
 * and resolving all three whenever get() is called. The static create() wraps providers in a new
 * factory, while the static newInstance() calls the constructor with values that are already
 * resolved. Both paths use one argument order: application, dashboard repository, user repository.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.dashboard.DashboardRepository;
import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsVM_Factory implements Factory<AccountSettingsVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountSettingsVM_Factory(Provider<Application> mApplicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls each provider again on every invocation, so whether two view models share a repository
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public AccountSettingsVM get() {
    return newInstance(mApplicationProvider.get(), dashboardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AccountSettingsVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountSettingsVM_Factory(mApplicationProvider, dashboardRepositoryProvider, userRepositoryProvider);
  }

  public static AccountSettingsVM newInstance(Application mApplication,
      DashboardRepository dashboardRepository, UserRepository userRepository) {
    return new AccountSettingsVM(mApplication, dashboardRepository, userRepository);
  }
}
