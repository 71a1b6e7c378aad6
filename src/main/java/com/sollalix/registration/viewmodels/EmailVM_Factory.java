/*
 * Creates EmailVM for Dagger from providers for UserRepository, Application and SavedStateHandle.
 * get() asks each provider for a value on every call and forwards them through newInstance() to
 * the EmailVM constructor.
 */
package com.sollalix.registration.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVM_Factory implements Factory<EmailVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Application comes before SavedStateHandle in this factory, unlike CreatePinVM_Factory. The
   * order follows the EmailVM constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EmailVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EmailVM get() {
    // One new view model per call. The provider values are fetched in the order the constructor
    // takes them.
    return newInstance(userRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static EmailVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EmailVM_Factory(userRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  /**
   * Swapping the Application and SavedStateHandle arguments would not compile, but adding or
   * reordering constructor parameters needs this call and get() updated together.
   */
  public static EmailVM newInstance(UserRepository userRepository, Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new EmailVM(userRepository, mApplication, savedStateHandle);
  }
}
