/*
 * Dagger factory that builds a DrawerActivityRepository from an StcApiService supplied by a
 * provider. The graph calls create once to wrap the provider and then get for each instance.
 * newInstance holds the constructor call, so generated components can also build the repository
 * directly.
 */
package com.sollalix.ui.viewmodels;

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
    "KotlinInternalInJava"
})
public final class DrawerActivityRepository_Factory implements Factory<DrawerActivityRepository> {
  private final Provider<StcApiService> stcApiServiceProvider;

  public DrawerActivityRepository_Factory(Provider<StcApiService> stcApiServiceProvider) {
    this.stcApiServiceProvider = stcApiServiceProvider;
  }

  @Override
  public DrawerActivityRepository get() {
    // No scope is declared, so each call asks the provider again and returns a new repository.
    return newInstance(stcApiServiceProvider.get());
  }

  public static DrawerActivityRepository_Factory create(Provider<StcApiService> stcApiServiceProvider) {
    return new DrawerActivityRepository_Factory(stcApiServiceProvider);
  }

  public static DrawerActivityRepository newInstance(StcApiService stcApiService) {
    return new DrawerActivityRepository(stcApiService);
  }
}
