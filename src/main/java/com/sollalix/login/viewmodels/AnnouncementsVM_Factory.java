/*
 * Builds AnnouncementsVM for Dagger from two providers, the announcements API service and the
 * Application. get() fetches both on each call and passes them to newInstance, which runs the
 * constructor. create is the static way to wrap the providers.
 */
package com.sollalix.login.viewmodels;

import android.app.Application;

import com.sollalix.network.services.AnnouncementsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsVM_Factory implements Factory<AnnouncementsVM> {
  private final Provider<AnnouncementsApiService> announcementsApiServiceProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnouncementsVM_Factory(
      Provider<AnnouncementsApiService> announcementsApiServiceProvider,
      Provider<Application> mApplicationProvider) {
    this.announcementsApiServiceProvider = announcementsApiServiceProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnnouncementsVM get() {
    // A new AnnouncementsVM results from each get(). Whether the API service instance is shared
    // across view models depends on its provider's scope.
    return newInstance(announcementsApiServiceProvider.get(), mApplicationProvider.get());
  }

  public static AnnouncementsVM_Factory create(
      Provider<AnnouncementsApiService> announcementsApiServiceProvider,
      Provider<Application> mApplicationProvider) {
    return new AnnouncementsVM_Factory(announcementsApiServiceProvider, mApplicationProvider);
  }

  public static AnnouncementsVM newInstance(AnnouncementsApiService announcementsApiService,
      Application mApplication) {
    return new AnnouncementsVM(announcementsApiService, mApplication);
  }
}
