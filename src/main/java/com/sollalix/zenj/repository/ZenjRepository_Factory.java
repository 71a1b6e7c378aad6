/*
 * Builds ZenjRepository objects for Dagger by taking a StcZenjApiService from a provider and
 * passing it to the repository's constructor; get() goes through newInstance, so both paths
 * construct the object the same way.
 */
package com.sollalix.zenj.repository;

import com.sollalix.rest.StcZenjApiService;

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
public final class ZenjRepository_Factory implements Factory<ZenjRepository> {
  private final Provider<StcZenjApiService> stcZenjApiServiceProvider;

  public ZenjRepository_Factory(Provider<StcZenjApiService> stcZenjApiServiceProvider) {
    this.stcZenjApiServiceProvider = stcZenjApiServiceProvider;
  }

  @Override
  public ZenjRepository get() {
    // Each call asks the provider again and builds a new repository; this factory keeps no
    // instance of its own.
    return newInstance(stcZenjApiServiceProvider.get());
  }

  public static ZenjRepository_Factory create(
      Provider<StcZenjApiService> stcZenjApiServiceProvider) {
    return new ZenjRepository_Factory(stcZenjApiServiceProvider);
  }

  public static ZenjRepository newInstance(StcZenjApiService stcZenjApiService) {
    return new ZenjRepository(stcZenjApiService);
  }
}
