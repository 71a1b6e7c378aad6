/*
 * Creates CreatePinVM for Dagger from three providers: UserRepository, SavedStateHandle and
 * Application. The factory keeps only the providers. Each get() pulls one value from each and
 * hands them to newInstance(), which calls the CreatePinVM constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePinVM_Factory implements Factory<CreatePinVM> {
  /**
   * Fields are set once in the constructor. Nothing is fetched from a provider until get() is
   * called.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePinVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreatePinVM get() {
    // Builds a fresh view model every call, with a value taken from each provider in constructor
    // order.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get(), mApplicationProvider.get());
  }

  public static CreatePinVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePinVM_Factory(userRepositoryProvider, savedStateHandleProvider, mApplicationProvider);
  }

  /**
   * Order here must match the CreatePinVM constructor exactly: repository, SavedStateHandle,
   * Application. Changing the constructor means changing get() and this call together.
   */
  public static CreatePinVM newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle, Application mApplication) {
    return new CreatePinVM(userRepository, savedStateHandle, mApplication);
  }
}
