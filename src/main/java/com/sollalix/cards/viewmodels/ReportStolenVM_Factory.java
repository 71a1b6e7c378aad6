/*
 * Builds ReportStolenVM objects for Dagger from a CardsRepository, a ReportStolenCardRepository, a
 * SavedStateHandle and an Application, passed in that order. It keeps a provider for each,
 * resolves all four again on every get(), and routes construction through the static newInstance.
 * The second repository comes from a different package than the first, so both must be bound in
 * the same Dagger graph for this factory to be usable.
 */
package com.sollalix.cards.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.cards.repository.ReportStolenCardRepository;
import com.sollalix.repository.cards.CardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportStolenVM_Factory implements Factory<ReportStolenVM> {
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<ReportStolenCardRepository> reportStolenCardRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The order follows ReportStolenVM's constructor. Because the two repositories have different
   * types, swapping them fails to compile rather than misbinding.
   */
  public ReportStolenVM_Factory(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ReportStolenCardRepository> reportStolenCardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.reportStolenCardRepositoryProvider = reportStolenCardRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportStolenVM get() {
    // The CardsRepository is resolved first and the Application last. An exception from any
    // provider stops construction before the following ones are asked.
    return newInstance(cardsRepositoryProvider.get(), reportStolenCardRepositoryProvider.get(), savedStateHandleProvider.get(), applicationProvider.get());
  }

  public static ReportStolenVM_Factory create(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<ReportStolenCardRepository> reportStolenCardRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    return new ReportStolenVM_Factory(cardsRepositoryProvider, reportStolenCardRepositoryProvider, savedStateHandleProvider, applicationProvider);
  }

  /**
   * Static so tests or other callers can build the view model directly from existing objects
   * without going through providers.
   */
  public static ReportStolenVM newInstance(CardsRepository cardsRepository,
      ReportStolenCardRepository reportStolenCardRepository, SavedStateHandle savedStateHandle,
      Application application) {
    return new ReportStolenVM(cardsRepository, reportStolenCardRepository, savedStateHandle, application);
  }
}
