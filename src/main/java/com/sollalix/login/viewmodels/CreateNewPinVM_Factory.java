/*
 * Builds CreateNewPinVM for Dagger from three stored providers: the user repository, the
 * saved-state handle and the Application. get() takes one value from each provider per call and
 * passes them to newInstance, which calls the constructor. create wraps the providers for callers
 * that hold only providers.
 */
package com.sollalix.login.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPinVM_Factory implements Factory<CreateNewPinVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateNewPinVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateNewPinVM get() {
    // Providers are asked again on every get(), so each call yields a new view model. The handle
    // is passed second, between repository and application, as the constructor expects.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static CreateNewPinVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateNewPinVM_Factory(userRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  public static CreateNewPinVM newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new CreateNewPinVM(userRepository, savedStateHandle, mApplication);
  }
}
