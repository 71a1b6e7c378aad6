/*
 * Creates NecRepository objects, each wrapping the StcNecApiService that the stored provider
 * returns at the moment get is called. Nothing is cached here, so two get calls yield two separate
 * repositories, and any sharing of one instance has to happen outside this class.
 */
package com.sollalix.nec.repository;

import com.sollalix.rest.StcNecApiService;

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
public final class NecRepository_Factory implements Factory<NecRepository> {
  private final Provider<StcNecApiService> stcNecApiServiceProvider;

  public NecRepository_Factory(Provider<StcNecApiService> stcNecApiServiceProvider) {
    this.stcNecApiServiceProvider = stcNecApiServiceProvider;
  }

  @Override
  public NecRepository get() {
    return newInstance(stcNecApiServiceProvider.get());
  }

  public static NecRepository_Factory create(
      Provider<StcNecApiService> stcNecApiServiceProvider) {
    return new NecRepository_Factory(stcNecApiServiceProvider);
  }

  // Static path that skips the provider and builds the repository straight from a service object.
  public static NecRepository newInstance(StcNecApiService stcNecApiService) {
    return new NecRepository(stcNecApiService);
  }
}
