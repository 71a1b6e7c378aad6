/*
 * Gives Dagger the QrCodeScreenVM key string through a single shared, stateless factory.
 */
package com.sollalix.qrcodescanner.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check turns a null from provide() into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(QrCodeScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and the JVM's class
   * initialisation keeps that to once.
   */
  private static final class InstanceHolder {
    private static final QrCodeScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
