/*
 * Registers a per-instance injector for NecTermsAndConditionsFragment in the map that
 * dagger-android searches by class, so the fragment's injected fields get filled when it asks to
 * be injected.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecTermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecTermsAndConditionsFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecTermsAndConditionsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecTermsAndConditionsFragment.NecTermsAndConditionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecTermsAndConditionsFragment {
  /**
   * Private because Dagger never creates this module; it holds only an abstract binding.
   */
  private FragmentBuildersModule_ContributeNecTermsAndConditionsFragment() {}

  /**
   * Adds the subcomponent factory under the exact class key, and a second entry with the same key
   * fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecTermsAndConditionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecTermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NecTermsAndConditionsFragmentSubcomponent extends AndroidInjector<NecTermsAndConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecTermsAndConditionsFragment> {}
  }
}
