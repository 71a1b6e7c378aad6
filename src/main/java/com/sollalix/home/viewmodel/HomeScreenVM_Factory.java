/*
 * Builds HomeScreenVM instances for Dagger from five dependencies: the application plus the
 * dashboard, cards, remittance and notifications repositories. Each dependency sits behind its own
 * Provider field. get() resolves all five in order and hands them to newInstance(), which calls
 * the constructor. create() only wraps the providers, so no dependency is resolved until get()
 * runs.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import com.sollalix.repository.cards.CardsRepository;
import com.sollalix.repository.dashboard.DashboardRepository;
import com.sollalix.repository.notifications.NotificationsRepository;
import com.sollalix.repository.remittance.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenVM_Factory implements Factory<HomeScreenVM> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<RemittanceRepository> remittanceRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public HomeScreenVM_Factory(Provider<Application> mApplicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.remittanceRepositoryProvider = remittanceRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  /**
   * Resolves the providers left to right on every call. If any provider throws, construction
   * stops, and unscoped providers give each new view model fresh repositories.
   */
  @Override
  public HomeScreenVM get() {
    return newInstance(mApplicationProvider.get(), dashboardRepositoryProvider.get(), cardsRepositoryProvider.get(), remittanceRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory does not touch any
   * repository.
   */
  public static HomeScreenVM_Factory create(Provider<Application> mApplicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<RemittanceRepository> remittanceRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new HomeScreenVM_Factory(mApplicationProvider, dashboardRepositoryProvider, cardsRepositoryProvider, remittanceRepositoryProvider, notificationsRepositoryProvider);
  }

  /**
   * This parameter order fixes the order get() uses and must follow the HomeScreenVM constructor:
   * application, dashboard, cards, remittance, notifications.
   */
  public static HomeScreenVM newInstance(Application mApplication,
      DashboardRepository dashboardRepository, CardsRepository cardsRepository,
      RemittanceRepository remittanceRepository,
      NotificationsRepository notificationsRepository) {
    return new HomeScreenVM(mApplication, dashboardRepository, cardsRepository, remittanceRepository, notificationsRepository);
  }
}
