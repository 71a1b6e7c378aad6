/*
 * Builds EmergencyCreditRepository objects from a provider of StcEmergencyCreditApiService. get()
 * resolves the provider and passes the service to newInstance, which calls the repository
 * constructor. The scope metadata names Singleton, but this class keeps no instance, so every
 * get() constructs a new repository; any sharing has to come from whatever provider wraps this
 * factory.
 */
package com.sollalix.emergencycredit;

import com.sollalix.rest.StcEmergencyCreditApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmergencyCreditRepository_Factory implements Factory<EmergencyCreditRepository> {
  private final Provider<StcEmergencyCreditApiService> stcEmergencyCreditApiServiceProvider;

  public EmergencyCreditRepository_Factory(
      Provider<StcEmergencyCreditApiService> stcEmergencyCreditApiServiceProvider) {
    this.stcEmergencyCreditApiServiceProvider = stcEmergencyCreditApiServiceProvider;
  }

  @Override
  public EmergencyCreditRepository get() {
    // Asks the provider for the service on each call rather than caching it.
    return newInstance(stcEmergencyCreditApiServiceProvider.get());
  }

  public static EmergencyCreditRepository_Factory create(
      Provider<StcEmergencyCreditApiService> stcEmergencyCreditApiServiceProvider) {
    return new EmergencyCreditRepository_Factory(stcEmergencyCreditApiServiceProvider);
  }

  /**
   * Static so a caller that already holds a service can build a repository without any provider.
   */
  public static EmergencyCreditRepository newInstance(
      StcEmergencyCreditApiService stcEmergencyCreditApiService) {
    return new EmergencyCreditRepository(stcEmergencyCreditApiService);
  }
}
