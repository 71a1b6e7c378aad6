/*
 * Builds QuickActionsVM instances for Dagger. Each call to get reads the Application from the
 * stored provider and passes it to newInstance, so every call yields a new view model.
 */
package com.sollalix.home.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickActionsVM_Factory implements Factory<QuickActionsVM> {
  /**
   * Read only inside get, not at construction, so the Application binding is looked up each time a
   * view model is made.
   */
  private final Provider<Application> mApplicationProvider;

  public QuickActionsVM_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuickActionsVM get() {
    return newInstance(mApplicationProvider.get());
  }

  public static QuickActionsVM_Factory create(Provider<Application> mApplicationProvider) {
    return new QuickActionsVM_Factory(mApplicationProvider);
  }

  public static QuickActionsVM newInstance(Application mApplication) {
    return new QuickActionsVM(mApplication);
  }
}
