/*
 * Adds PlasticCardSettingsFragment to the class-keyed map of injector factories that
 * dagger-android reads when a fragment asks to be injected.
 */
package com.sollalix.di;

import com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PlasticCardSettingsFragment, as dagger-android writes it for FragmentBuildersModule.contributePlasticCardSettingsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePlasticCardSettingsFragment.PlasticCardSettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePlasticCardSettingsFragment {
  /**
   * Never instantiated; Dagger needs only the annotated declarations.
   */
  private FragmentBuildersModule_ContributePlasticCardSettingsFragment() {}

  /**
   * Binding the same key in another installed module fails the build, and leaving it out makes
   * injection throw IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(PlasticCardSettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlasticCardSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlasticCardSettingsFragmentSubcomponent extends AndroidInjector<PlasticCardSettingsFragment> {
    /**
     * Its create method binds the settings fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlasticCardSettingsFragment> {}
  }
}
