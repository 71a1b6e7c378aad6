/*
 * Creates Tab1AccountRepository objects backed by an StcApiService. create stores a service
 * provider in a new factory. Each get call pulls a service from that provider and passes it to
 * newInstance, which constructs the repository.
 */
package com.sollalix.dashboard.top.fragments.tab1;

import com.sollalix.rest.StcApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class Tab1AccountRepository_Factory implements Factory<Tab1AccountRepository> {
  private final Provider<StcApiService> stcApiServiceProvider;

  public Tab1AccountRepository_Factory(Provider<StcApiService> stcApiServiceProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
  }

  @Override
  public Tab1AccountRepository get() {
    // No caching: every call constructs a separate repository.
    return newInstance(stcApiServiceProvider.get());
  }

  public static Tab1AccountRepository_Factory create(
      Provider<StcApiService> stcApiServiceProvider) {
    return new Tab1AccountRepository_Factory(stcApiServiceProvider);
  }

  // Usable without a factory instance when the service is already in hand.
  public static Tab1AccountRepository newInstance(StcApiService stcApiService) {
    return new Tab1AccountRepository(stcApiService);
  }
}
