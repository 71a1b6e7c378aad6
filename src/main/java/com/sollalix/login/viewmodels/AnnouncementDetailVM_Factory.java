/*
 * Builds AnnouncementDetailVM for Dagger from a single SavedStateHandle provider. get() fetches
 * the handle on every call and passes it to newInstance, which calls the constructor. create wraps
 * the provider, and newInstance serves callers that already hold a handle.
 */
package com.sollalix.login.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementDetailVM_Factory implements Factory<AnnouncementDetailVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AnnouncementDetailVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AnnouncementDetailVM get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AnnouncementDetailVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AnnouncementDetailVM_Factory(savedStateHandleProvider);
  }

  public static AnnouncementDetailVM newInstance(SavedStateHandle savedStateHandle) {
    return new AnnouncementDetailVM(savedStateHandle);
  }
}
