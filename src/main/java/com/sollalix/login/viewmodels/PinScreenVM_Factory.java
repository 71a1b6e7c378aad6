/*
 * Builds PinScreenVM instances for Dagger. The constructor only stores four providers, and each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * view-model constructor directly. create is the static entry point that wires the providers in,
 * and newInstance serves callers that already hold the four resolved dependencies.
 */
package com.sollalix.login.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.dashboard.DashboardRepository;
import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinScreenVM_Factory implements Factory<PinScreenVM> {
  /**
   * Providers are kept instead of resolved values, so dependencies are looked up when get() runs,
   * not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PinScreenVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PinScreenVM get() {
    // Arguments are fetched in constructor parameter order. Each call builds a new PinScreenVM, so
    // two get() calls yield two distinct objects even if the providers return the same
    // repositories.
    return newInstance(userRepositoryProvider.get(), dashboardRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PinScreenVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PinScreenVM_Factory(userRepositoryProvider, dashboardRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  public static PinScreenVM newInstance(UserRepository userRepository,
      DashboardRepository dashboardRepository, Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new PinScreenVM(userRepository, dashboardRepository, mApplication, savedStateHandle);
  }
}
