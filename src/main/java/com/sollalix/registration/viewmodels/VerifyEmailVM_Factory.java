/*
 * Builds VerifyEmailVM objects for injection from three providers: UserRepository, Application and
 * SavedStateHandle. create and the constructor only store the providers, and each get call reads
 * one value from every provider and passes them to newInstance, which runs the constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailVM_Factory implements Factory<VerifyEmailVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Queried afresh on each get call, so every new view model receives whatever handle this
   * provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyEmailVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyEmailVM get() {
    // Arguments follow constructor order, repository, then Application, then saved-state handle,
    // and nothing is cached between calls.
    return newInstance(userRepositoryProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyEmailVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyEmailVM_Factory(userRepositoryProvider, applicationProvider, savedStateHandleProvider);
  }

  public static VerifyEmailVM newInstance(UserRepository userRepository, Application application,
      SavedStateHandle savedStateHandle) {
    return new VerifyEmailVM(userRepository, application, savedStateHandle);
  }
}
