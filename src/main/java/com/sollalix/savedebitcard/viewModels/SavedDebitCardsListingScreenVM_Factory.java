/*
 * Creates SavedDebitCardsListingScreenVM objects for Dagger from three providers: the Application,
 * a SavedStateHandle and the saved-cards repository. Each get() reads all three providers in
 * constructor order and passes the values to newInstance(), which calls the constructor. The
 * static create() wraps the providers in a new factory. The static newInstance() builds the view
 * model from values already in hand.
 */
package com.sollalix.savedebitcard.viewModels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDebitCardsListingScreenVM_Factory implements Factory<SavedDebitCardsListingScreenVM> {
  private final Provider<Application> mApplicationProvider;

  /**
   * Read again on every get(), so each new view model receives whatever handle the provider
   * supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider;

  public SavedDebitCardsListingScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.savedDebitCardsRepositoryProvider = savedDebitCardsRepositoryProvider;
  }

  @Override
  public SavedDebitCardsListingScreenVM get() {
    // The order of the arguments matches the constructor's parameter list. All three have
    // different types, so a mismatch fails to compile.
    return newInstance(mApplicationProvider.get(), savedStateHandleProvider.get(), savedDebitCardsRepositoryProvider.get());
  }

  public static SavedDebitCardsListingScreenVM_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SavedDebitCardsRepository> savedDebitCardsRepositoryProvider) {
    return new SavedDebitCardsListingScreenVM_Factory(mApplicationProvider, savedStateHandleProvider, savedDebitCardsRepositoryProvider);
  }

  /**
   * Calls the constructor directly, without going through any provider.
   */
  public static SavedDebitCardsListingScreenVM newInstance(Application mApplication,
      SavedStateHandle savedStateHandle, SavedDebitCardsRepository savedDebitCardsRepository) {
    return new SavedDebitCardsListingScreenVM(mApplication, savedStateHandle, savedDebitCardsRepository);
  }
}
