/*
 * Turns CardDetailsVM_HiltModules.KeyModule.provide() into a Dagger Factory of String. With no
 * fields, the factory is a lazily created singleton held in InstanceHolder and returned by
 * create().
 */
package com.sollalix.cards.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method triggers an exception here instead of being added to the key
    // set.
    return Preconditions.checkNotNullFromProvides(CardDetailsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
