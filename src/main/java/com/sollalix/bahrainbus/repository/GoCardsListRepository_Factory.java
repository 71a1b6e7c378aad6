/*
 * Builds GoCardsListRepository instances for Dagger. get() asks the held provider for an
 * StcGoCardApiService and passes it to newInstance, which calls the repository constructor
 * directly.
 */
package com.sollalix.bahrainbus.repository;

import com.sollalix.rest.StcGoCardApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoCardsListRepository_Factory implements Factory<GoCardsListRepository> {
  private final Provider<StcGoCardApiService> stcGoCardApiServiceProvider;

  public GoCardsListRepository_Factory(Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    this.stcGoCardApiServiceProvider = stcGoCardApiServiceProvider;
  }

  @Override
  public GoCardsListRepository get() {
    // Each call builds a new repository and asks the provider again for the service, so any reuse
    // has to come from how the provider or binding is scoped.
    return newInstance(stcGoCardApiServiceProvider.get());
  }

  public static GoCardsListRepository_Factory create(
      Provider<StcGoCardApiService> stcGoCardApiServiceProvider) {
    return new GoCardsListRepository_Factory(stcGoCardApiServiceProvider);
  }

  /**
   * Static so that code that already holds a service can build the repository without going
   * through a provider.
   */
  public static GoCardsListRepository newInstance(StcGoCardApiService stcGoCardApiService) {
    return new GoCardsListRepository(stcGoCardApiService);
  }
}
