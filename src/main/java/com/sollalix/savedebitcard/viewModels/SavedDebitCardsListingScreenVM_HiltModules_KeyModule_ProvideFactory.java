/*
 * Exposes the string from SavedDebitCardsListingScreenVM_HiltModules.KeyModule as a Dagger
 * Factory. A single shared instance is used, because the factory keeps no state.
 */
package com.sollalix.savedebitcard.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedDebitCardsListingScreenVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedDebitCardsListingScreenVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so a null key never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(SavedDebitCardsListingScreenVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first access.
   */
  private static final class InstanceHolder {
    private static final SavedDebitCardsListingScreenVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedDebitCardsListingScreenVM_HiltModules_KeyModule_ProvideFactory();
  }
}
