/*
 * Makes SetupTapAndGoFragment injectable by publishing its subcomponent factory in the injector
 * map keyed by fragment class.
 */
package com.sollalix.di;

import com.sollalix.nfc.ui.fragment.SetupTapAndGoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of SetupTapAndGoFragment, as dagger-android writes it for FragmentBuildersModule.contributeSetupTapAndGoFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSetupTapAndGoFragment.SetupTapAndGoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSetupTapAndGoFragment {
  /**
   * Not meant to be constructed; only the abstract binding matters.
   */
  private FragmentBuildersModule_ContributeSetupTapAndGoFragment() {}

  /**
   * Maps SetupTapAndGoFragment.class to its factory; a second entry with that key fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupTapAndGoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetupTapAndGoFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it relies wholly on the parent for bindings.
   */
  @Subcomponent
  public interface SetupTapAndGoFragmentSubcomponent extends AndroidInjector<SetupTapAndGoFragment> {
    /**
     * Dagger implements create, taking the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupTapAndGoFragment> {}
  }
}
