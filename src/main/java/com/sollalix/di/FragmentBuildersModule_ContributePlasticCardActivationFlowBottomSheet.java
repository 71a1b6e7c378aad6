/*
 * Makes PlasticCardActivationFlowBottomSheet injectable: its class keys a subcomponent factory in
 * the map dagger-android searches, and each injection builds a new subcomponent for the instance.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.activate.PlasticCardActivationFlowBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PlasticCardActivationFlowBottomSheet, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardActivationFlowBottomSheet. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardActivationFlowBottomSheet.PlasticCardActivationFlowBottomSheetSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardActivationFlowBottomSheet {
  /**
   * Private so no code creates the module; Dagger reads only its declarations.
   */
  private FragmentBuildersModule_ContributePlasticCardActivationFlowBottomSheet() {}

  /**
   * Without this entry, injecting the bottom sheet throws IllegalArgumentException, and a second
   * entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PlasticCardActivationFlowBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlasticCardActivationFlowBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface PlasticCardActivationFlowBottomSheetSubcomponent extends AndroidInjector<PlasticCardActivationFlowBottomSheet> {
    /**
     * Binds the incoming bottom sheet instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlasticCardActivationFlowBottomSheet> {}
  }
}
