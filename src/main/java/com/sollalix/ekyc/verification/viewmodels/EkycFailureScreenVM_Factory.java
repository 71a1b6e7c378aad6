/*
 * Builds EkycFailureScreenVM instances for Dagger from providers of the Application, a
 * SavedStateHandle and the UserRepository. create() or the constructor stores the providers
 * unresolved. get() resolves all three and forwards them to newInstance, which calls the view
 * model constructor with the arguments in the same order.
 */
package com.sollalix.ekyc.verification.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycFailureScreenVM_Factory implements Factory<EkycFailureScreenVM> {
  private final Provider<Application> mApplicationProvider;

  /**
   * Source of the SavedStateHandle handed to the view model as its second constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycFailureScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycFailureScreenVM get() {
    // The order must match the constructor's parameters (Application, SavedStateHandle, then
    // UserRepository); every call gives a new view model.
    return newInstance(mApplicationProvider.get(), savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static EkycFailureScreenVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycFailureScreenVM_Factory(mApplicationProvider, savedStateHandleProvider, userRepositoryProvider);
  }

  public static EkycFailureScreenVM newInstance(Application mApplication,
      SavedStateHandle savedStateHandle, UserRepository userRepository) {
    return new EkycFailureScreenVM(mApplication, savedStateHandle, userRepository);
  }
}
