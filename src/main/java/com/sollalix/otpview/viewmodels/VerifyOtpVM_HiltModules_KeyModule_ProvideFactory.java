/*
 * Exposes KeyModule.provide as a stateless Factory<String>. create returns one instance held in a
 * holder class that the JVM initialises on first access, and get and the static provide both
 * return the key after a non-null check.
 */
package com.sollalix.otpview.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyOtpVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOtpVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the @Provides method would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(VerifyOtpVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyOtpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOtpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
