/*
 * Builds MohViewModel instances from an Application provider. get reads the provider on each call
 * and passes the result to newInstance, so every call returns a new view model.
 */
package com.sollalix.moh;

import android.app.Application;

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
public final class MohViewModel_Factory implements Factory<MohViewModel> {
  private final Provider<Application> mApplicationProvider;

  public MohViewModel_Factory(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MohViewModel get() {
    return newInstance(mApplicationProvider.get());
  }

  public static MohViewModel_Factory create(Provider<Application> mApplicationProvider) {
    return new MohViewModel_Factory(mApplicationProvider);
  }

  // Direct constructor call, usable without any provider when the Application is already at hand.
  public static MohViewModel newInstance(Application mApplication) {
    return new MohViewModel(mApplication);
  }
}
