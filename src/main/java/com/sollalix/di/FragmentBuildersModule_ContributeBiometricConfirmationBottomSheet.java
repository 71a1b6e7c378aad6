/*
 * Registers BiometricConfirmationBottomSheet with dagger-android: the class-keyed map entry
 * resolves to a subcomponent factory, create binds the sheet instance, and inject sets its
 * members.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.BiometricConfirmationBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BiometricConfirmationBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributeBiometricConfirmationBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBiometricConfirmationBottomSheet.BiometricConfirmationBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBiometricConfirmationBottomSheet {
  private FragmentBuildersModule_ContributeBiometricConfirmationBottomSheet() {}

  /**
   * The key is the sheet's exact runtime class, since the dispatching injector looks entries up by
   * the class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(BiometricConfirmationBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BiometricConfirmationBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface BiometricConfirmationBottomSheetSubcomponent extends AndroidInjector<BiometricConfirmationBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BiometricConfirmationBottomSheet> {}
  }
}
