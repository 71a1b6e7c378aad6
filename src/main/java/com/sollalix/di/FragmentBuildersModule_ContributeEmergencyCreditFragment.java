/*
 * Registers the EmergencyCreditFragment injector with dagger-android by placing this
 * subcomponent's factory in the map keyed by the fragment class.
 */
package com.sollalix.di;

import com.sollalix.emergencycredit.EmergencyCreditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmergencyCreditFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmergencyCreditFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmergencyCreditFragment.EmergencyCreditFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmergencyCreditFragment {
  private FragmentBuildersModule_ContributeEmergencyCreditFragment() {}

  /**
   * If this module is not installed in the component the dispatching injector belongs to, no entry
   * exists for EmergencyCreditFragment, and dagger-android fails at injection time rather than at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyCreditFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCreditFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCreditFragmentSubcomponent extends AndroidInjector<EmergencyCreditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCreditFragment> {}
  }
}
