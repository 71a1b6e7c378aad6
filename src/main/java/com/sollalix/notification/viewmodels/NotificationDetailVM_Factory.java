/*
 * Builds NotificationDetailVM instances for Dagger from a NotificationsRepository and a
 * SavedStateHandle, each read from its own provider. get() resolves both providers and forwards
 * them to newInstance, which calls the view model constructor directly. create() only wraps the
 * providers and resolves nothing.
 */
package com.sollalix.notification.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.sollalix.repository.notifications.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailVM_Factory implements Factory<NotificationDetailVM> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationDetailVM_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationDetailVM get() {
    // Resolves the providers in constructor order, repository first, on every call, so each get()
    // yields a new view model.
    return newInstance(notificationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationDetailVM_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationDetailVM_Factory(notificationsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * A static entry point that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static NotificationDetailVM newInstance(NotificationsRepository notificationsRepository,
      SavedStateHandle savedStateHandle) {
    return new NotificationDetailVM(notificationsRepository, savedStateHandle);
  }
}
