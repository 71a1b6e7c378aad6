/*
 * Sets up dagger-android injection of EmergencyCreditMainFragment through a child subcomponent,
 * whose factory is stored under the fragment's Class in the multibound injector map.
 */
package com.sollalix.di;

import com.sollalix.emergencycredit.EmergencyCreditMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmergencyCreditMainFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmergencyCreditMainFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmergencyCreditMainFragment.EmergencyCreditMainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmergencyCreditMainFragment {
  private FragmentBuildersModule_ContributeEmergencyCreditMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmergencyCreditMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCreditMainFragmentSubcomponent.Factory builder);

  /**
   * Exposes only inject from AndroidInjector; it declares no extra accessors, so nothing else can
   * be read from this subcomponent directly.
   */
  @Subcomponent
  public interface EmergencyCreditMainFragmentSubcomponent extends AndroidInjector<EmergencyCreditMainFragment> {
    /**
     * The nested Factory is the type Dagger implements; its create accepts one
     * EmergencyCreditMainFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCreditMainFragment> {}
  }
}
