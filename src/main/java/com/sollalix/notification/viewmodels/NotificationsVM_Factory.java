/*
 * Builds NotificationsVM instances for Dagger from three providers: the notifications repository,
 * the notifications API service and the Application. get() resolves all three in constructor order
 * and passes them to newInstance. newInstance calls the constructor directly, so every get()
 * yields a distinct view model. create() only stores the providers.
 */
package com.sollalix.notification.viewmodels;

import android.app.Application;

import com.sollalix.network.services.NotificationsApiService;
import com.sollalix.repository.notifications.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsVM_Factory implements Factory<NotificationsVM> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<NotificationsApiService> notificationsApiServiceProvider;

  private final Provider<Application> mApplicationProvider;

  public NotificationsVM_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationsApiService> notificationsApiServiceProvider,
      Provider<Application> mApplicationProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationsApiServiceProvider = notificationsApiServiceProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationsVM get() {
    // Each provider is read anew on every call. Whether a provider hands back a shared object
    // depends on its own scope, not on this factory.
    return newInstance(notificationsRepositoryProvider.get(), notificationsApiServiceProvider.get(), mApplicationProvider.get());
  }

  public static NotificationsVM_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationsApiService> notificationsApiServiceProvider,
      Provider<Application> mApplicationProvider) {
    return new NotificationsVM_Factory(notificationsRepositoryProvider, notificationsApiServiceProvider, mApplicationProvider);
  }

  public static NotificationsVM newInstance(NotificationsRepository notificationsRepository,
      NotificationsApiService notificationsApiService, Application mApplication) {
    // Usable without providers when the caller already holds all three dependencies.
    return new NotificationsVM(notificationsRepository, notificationsApiService, mApplication);
  }
}
