/*
 * Creates FilterBottomSheetVM for Dagger from a provider of the Application. get() pulls a value
 * from that provider on each call and forwards it to newInstance, which invokes the constructor.
 */
package com.sollalix.history.viewModel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterBottomSheetVM_Factory implements Factory<FilterBottomSheetVM> {
  private final Provider<Application> mApplicationProvider;

  public FilterBottomSheetVM_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FilterBottomSheetVM get() {
    // A new view model is built on every call; no instance is kept.
    return newInstance(mApplicationProvider.get());
  }

  public static FilterBottomSheetVM_Factory create(Provider<Application> mApplicationProvider) {
    return new FilterBottomSheetVM_Factory(mApplicationProvider);
  }

  public static FilterBottomSheetVM newInstance(Application mApplication) {
    return new FilterBottomSheetVM(mApplication);
  }
}
