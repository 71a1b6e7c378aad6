/*
 * Builds EkycDocumentVerificationScreenVM instances for Dagger from three providers: the
 * Application, a SavedStateHandle and the UserRepository. create() only keeps the providers. get()
 * resolves each one and passes the values to newInstance, which calls the constructor in that same
 * argument order.
 */
package com.sollalix.ekyc.verification.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycDocumentVerificationScreenVM_Factory implements Factory<EkycDocumentVerificationScreenVM> {
  private final Provider<Application> mApplicationProvider;

  /**
   * This is the extra input compared with the two-argument factories here; the view model receives
   * the handle as its second constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycDocumentVerificationScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycDocumentVerificationScreenVM get() {
    // Providers are queried in constructor order (Application, SavedStateHandle, then
    // UserRepository), and each call produces a new view model.
    return newInstance(mApplicationProvider.get(), savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static EkycDocumentVerificationScreenVM_Factory create(
      Provider<Application> mApplicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycDocumentVerificationScreenVM_Factory(mApplicationProvider, savedStateHandleProvider, userRepositoryProvider);
  }

  public static EkycDocumentVerificationScreenVM newInstance(Application mApplication,
      SavedStateHandle savedStateHandle, UserRepository userRepository) {
    return new EkycDocumentVerificationScreenVM(mApplication, savedStateHandle, userRepository);
  }
}
