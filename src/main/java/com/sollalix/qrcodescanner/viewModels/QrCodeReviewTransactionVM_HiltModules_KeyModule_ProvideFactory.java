/*
 * Hands the KeyModule key string to Dagger through one shared factory that holds no state.
 */
package com.sollalix.qrcodescanner.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeReviewTransactionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeReviewTransactionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(QrCodeReviewTransactionVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads only on the first create() call, giving one lazily built instance without
   * locking.
   */
  private static final class InstanceHolder {
    private static final QrCodeReviewTransactionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeReviewTransactionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
