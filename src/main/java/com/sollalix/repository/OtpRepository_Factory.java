/*
 * Creates OtpRepository objects for Dagger. It takes the StcOtpApiService from a provider when
 * get() runs and hands it to newInstance for construction.
 */
package com.sollalix.repository;

import com.sollalix.rest.StcOtpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the scope is recorded here, and each get() still constructs a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpRepository_Factory implements Factory<OtpRepository> {
  private final Provider<StcOtpApiService> stcOtpApiServiceProvider;

  public OtpRepository_Factory(Provider<StcOtpApiService> stcOtpApiServiceProvider) {
    this.stcOtpApiServiceProvider = stcOtpApiServiceProvider;
  }

  @Override
  public OtpRepository get() {
    return newInstance(stcOtpApiServiceProvider.get());
  }

  // A static entry point that builds the factory from a provider and adds nothing beyond the
  // constructor.
  public static OtpRepository_Factory create(
      Provider<StcOtpApiService> stcOtpApiServiceProvider) {
    return new OtpRepository_Factory(stcOtpApiServiceProvider);
  }

  public static OtpRepository newInstance(StcOtpApiService stcOtpApiService) {
    return new OtpRepository(stcOtpApiService);
  }
}
