/*
 * Builds MainContainerHomeScreenVM instances for Dagger from the remittance, cards and dashboard
 * repositories plus the application. The four providers are stored at construction and resolved in
 * that same order on each get(), which forwards to newInstance(). newInstance() can also be called
 * with objects that are already resolved. The order differs from HomeScreenVM_Factory, which takes
 * the application first, so each factory must follow its own view model's constructor.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;
import com.sollalix.repository.dashboard.DashboardRepository;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainContainerHomeScreenVM_Factory implements Factory<MainContainerHomeScreenVM> {
  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<Application> mApplicationProvider;

  public MainContainerHomeScreenVM_Factory(
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new view model and pulls fresh values from each provider.
   */
  @Override
  public MainContainerHomeScreenVM get() {
    return newInstance(remittanceRepositoryProvider.get(), cardsRepositoryProvider.get(), dashboardRepositoryProvider.get(), mApplicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved yet.
   */
  public static MainContainerHomeScreenVM_Factory create(
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<Application> mApplicationProvider) {
    return new MainContainerHomeScreenVM_Factory(remittanceRepositoryProvider, cardsRepositoryProvider, dashboardRepositoryProvider, mApplicationProvider);
  }

  /**
   * Remittance, cards, dashboard, application: get() and the constructor both rely on this
   * parameter order.
   */
  public static MainContainerHomeScreenVM newInstance(RemittanceRepository remittanceRepository,
      CardsRepository cardsRepository, DashboardRepository dashboardRepository,
      Application mApplication) {
    return new MainContainerHomeScreenVM(remittanceRepository, cardsRepository, dashboardRepository, mApplication);
  }
}
