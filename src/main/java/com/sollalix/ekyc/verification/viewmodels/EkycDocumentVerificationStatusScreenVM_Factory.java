/*
 * Produces EkycDocumentVerificationStatusScreenVM objects for Dagger. The factory keeps a provider
 * for the Application and one for the UserRepository. get() resolves both in that order and calls
 * newInstance, which invokes the two-argument constructor. create() and the public constructor do
 * the same thing, storing the providers unresolved.
 */
package com.sollalix.ekyc.verification.viewmodels;

import android.app.Application;

import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycDocumentVerificationStatusScreenVM_Factory implements Factory<EkycDocumentVerificationStatusScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EkycDocumentVerificationStatusScreenVM_Factory(
      Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EkycDocumentVerificationStatusScreenVM get() {
    // Nothing is cached, so each call resolves the providers again and yields a new view model.
    return newInstance(mApplicationProvider.get(), userRepositoryProvider.get());
  }

  public static EkycDocumentVerificationStatusScreenVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EkycDocumentVerificationStatusScreenVM_Factory(mApplicationProvider, userRepositoryProvider);
  }

  public static EkycDocumentVerificationStatusScreenVM newInstance(Application mApplication,
      UserRepository userRepository) {
    return new EkycDocumentVerificationStatusScreenVM(mApplication, userRepository);
  }
}
