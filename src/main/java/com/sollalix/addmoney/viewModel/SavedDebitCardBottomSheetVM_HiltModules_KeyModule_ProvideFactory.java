/*
 * Adapts KeyModule.provide() for SavedDebitCardBottomSheetVM into a Dagger Factory of String.
 * get() delegates to the static provide(), which checks that the key is not null before returning
 * it. create() always returns the same lazily built instance.
 */
package com.sollalix.addmoney.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedDebitCardBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedDebitCardBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedDebitCardBottomSheetVM_HiltModules.KeyModule.provide());
  }

  /**
   * Because this holder is initialised only on the first create() call, the JVM builds the shared
   * factory once and on demand.
   */
  private static final class InstanceHolder {
    private static final SavedDebitCardBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedDebitCardBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
