/*
 * Builds AccountDetailsScreenVM instances for Dagger from three providers: the dashboard
 * repository, the cards repository and the Application. create only wraps the providers and
 * resolves nothing. get resolves each provider on every call and hands the values, in that order,
 * to newInstance, which calls the view model constructor.
 */
package com.sollalix.accountOpening.viewmodels;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;
import com.sollalix.repository.dashboard.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsScreenVM_Factory implements Factory<AccountDetailsScreenVM> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDetailsScreenVM_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountDetailsScreenVM get() {
    // Arguments follow the constructor order of dashboard, cards, then application. Because no
    // result is cached, each call yields a new view model.
    return newInstance(dashboardRepositoryProvider.get(), cardsRepositoryProvider.get(), mApplicationProvider.get());
  }

  public static AccountDetailsScreenVM_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountDetailsScreenVM_Factory(dashboardRepositoryProvider, cardsRepositoryProvider, mApplicationProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * going through providers.
   */
  public static AccountDetailsScreenVM newInstance(DashboardRepository dashboardRepository,
      CardsRepository cardsRepository, Application mApplication) {
    return new AccountDetailsScreenVM(dashboardRepository, cardsRepository, mApplication);
  }
}
