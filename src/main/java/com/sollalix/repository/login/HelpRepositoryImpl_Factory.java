/*
 * Builds HelpRepositoryImpl objects for Dagger from a held Provider of HelpApiService. The
 * provider is resolved only inside get(), and newInstance wraps the resulting service, so each
 * get() call gives a new repository.
 */
package com.sollalix.repository.login;

import com.sollalix.network.services.HelpApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpRepositoryImpl_Factory implements Factory<HelpRepositoryImpl> {
  private final Provider<HelpApiService> helpApiServiceProvider;

  public HelpRepositoryImpl_Factory(Provider<HelpApiService> helpApiServiceProvider) {
    this.helpApiServiceProvider = helpApiServiceProvider;
  }

  @Override
  public HelpRepositoryImpl get() {
    return newInstance(helpApiServiceProvider.get());
  }

  public static HelpRepositoryImpl_Factory create(
      Provider<HelpApiService> helpApiServiceProvider) {
    return new HelpRepositoryImpl_Factory(helpApiServiceProvider);
  }

  /**
   * Takes a ready service, bypassing the provider.
   */
  public static HelpRepositoryImpl newInstance(HelpApiService helpApiService) {
    return new HelpRepositoryImpl(helpApiService);
  }
}
