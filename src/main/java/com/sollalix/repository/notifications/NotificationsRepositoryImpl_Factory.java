/*
 * Builds NotificationsRepositoryImpl objects for Dagger from a held Provider of
 * NotificationsApiService. get() resolves the provider at call time and passes the service to
 * newInstance, so each call constructs a new repository rather than returning a cached one.
 */
package com.sollalix.repository.notifications;

import com.sollalix.network.services.NotificationsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsApiService> notificationsApiServiceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsApiService> notificationsApiServiceProvider) {
    this.notificationsApiServiceProvider = notificationsApiServiceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    return newInstance(notificationsApiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider stays unresolved.
   */
  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsApiService> notificationsApiServiceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsApiServiceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationsApiService notificationsApiService) {
    return new NotificationsRepositoryImpl(notificationsApiService);
  }
}
