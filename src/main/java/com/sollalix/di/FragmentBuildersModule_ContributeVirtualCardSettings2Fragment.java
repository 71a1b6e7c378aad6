/*
 * Adds VirtualCardSettingsFragment to the class-keyed injector map, pointing at a factory whose
 * subcomponent injects one fragment using the bindings of the installing component.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VirtualCardSettingsFragment, as dagger-android writes it for FragmentBuildersModule.contributeVirtualCardSettings2Fragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVirtualCardSettings2Fragment.VirtualCardSettingsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVirtualCardSettings2Fragment {
  /**
   * No instance of this module is ever needed, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeVirtualCardSettings2Fragment() {}

  /**
   * The key is VirtualCardSettingsFragment, and a second entry with that key in any installed
   * module fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VirtualCardSettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VirtualCardSettingsFragmentSubcomponent.Factory builder);

  /**
   * It is a child of the installing component.
   */
  @Subcomponent
  public interface VirtualCardSettingsFragmentSubcomponent extends AndroidInjector<VirtualCardSettingsFragment> {
    /**
     * create receives the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualCardSettingsFragment> {}
  }
}
