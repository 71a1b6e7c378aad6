/*
 * Builds AddMoneyVM instances. Each get() call takes the Application from the stored provider and
 * passes it to newInstance, which is the only place here that calls the AddMoneyVM constructor.
 */
package com.sollalix.addmoney.viewModel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyVM_Factory implements Factory<AddMoneyVM> {
  private final Provider<Application> mApplicationProvider;

  public AddMoneyVM_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMoneyVM get() {
    return newInstance(mApplicationProvider.get());
  }

  public static AddMoneyVM_Factory create(Provider<Application> mApplicationProvider) {
    return new AddMoneyVM_Factory(mApplicationProvider);
  }

  /**
   * Static and provider-free, so code that already holds an Application can build the view model
   * directly.
   */
  public static AddMoneyVM newInstance(Application mApplication) {
    return new AddMoneyVM(mApplication);
  }
}
