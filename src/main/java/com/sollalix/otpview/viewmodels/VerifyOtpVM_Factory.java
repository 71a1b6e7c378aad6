/*
 * Builds VerifyOtpVM instances from four providers: a user repository, a cards repository, the
 * Application and a SavedStateHandle. The constructor and create only store these providers and
 * resolve nothing. Each get() call resolves all four and hands them to newInstance, which calls
 * the VerifyOtpVM constructor.
 */
package com.sollalix.otpview.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.cards.CardsRepository;
import com.sollalix.repository.login.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOtpVM_Factory implements Factory<VerifyOtpVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyOtpVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyOtpVM get() {
    // Arguments follow newInstance's parameter order: user repository, cards repository,
    // application, saved state. Every call resolves each provider again and builds a new view
    // model, so no instance is shared between calls.
    return newInstance(userRepositoryProvider.get(), cardsRepositoryProvider.get(), mApplicationProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyOtpVM_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyOtpVM_Factory(userRepositoryProvider, cardsRepositoryProvider, mApplicationProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and only calls the constructor, so a caller
   * holding ready objects can build the view model without any providers.
   */
  public static VerifyOtpVM newInstance(UserRepository userRepository,
      CardsRepository cardsRepository, Application mApplication,
      SavedStateHandle savedStateHandle) {
    return new VerifyOtpVM(userRepository, cardsRepository, mApplication, savedStateHandle);
  }
}
