/*
 * Gives EmergencyCreditEligibleFragment its own dagger-android subcomponent, reached through a
 * class-keyed factory map entry. The dispatching injector looks up the fragment's class, calls
 * create with the instance, then injects it.
 */
package com.sollalix.di;

import com.sollalix.emergencycredit.EmergencyCreditEligibleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmergencyCreditEligibleFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmergencyCreditEligibleFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmergencyCreditEligibleFragment.EmergencyCreditEligibleFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmergencyCreditEligibleFragment {
  private FragmentBuildersModule_ContributeEmergencyCreditEligibleFragment() {}

  /**
   * Dagger never calls this abstract method; it reads the signature at build time and aliases the
   * generated Factory into the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyCreditEligibleFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCreditEligibleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCreditEligibleFragmentSubcomponent extends AndroidInjector<EmergencyCreditEligibleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCreditEligibleFragment> {}
  }
}
