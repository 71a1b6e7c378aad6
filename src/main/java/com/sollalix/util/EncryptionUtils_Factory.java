/*
 * Dagger factory that supplies EncryptionUtils through its injected constructor, fed by an
 * Application provider. Each get resolves the Application and calls newInstance, which opens the
 * keystore and checks or creates the key pair again.
 */
package com.sollalix.util;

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
public final class EncryptionUtils_Factory implements Factory<EncryptionUtils> {
  private final Provider<Application> applicationProvider;

  public EncryptionUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptionUtils get() {
    // Without a declared scope each get builds a separate EncryptionUtils, and these share keys
    // only through the keystore alias.
    return newInstance(applicationProvider.get());
  }

  public static EncryptionUtils_Factory create(Provider<Application> applicationProvider) {
    return new EncryptionUtils_Factory(applicationProvider);
  }

  public static EncryptionUtils newInstance(Application application) {
    return new EncryptionUtils(application);
  }
}
