/*
 * Contributes the dagger-android injector of EmergencyCreditNotEligibleFragment. Its Class keys a
 * map entry that resolves to this subcomponent's factory, which builds a subcomponent around the
 * given fragment and injects it.
 */
package com.sollalix.di;

import com.sollalix.emergencycredit.EmergencyCreditNotEligibleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmergencyCreditNotEligibleFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmergencyCreditNotEligibleFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmergencyCreditNotEligibleFragment.EmergencyCreditNotEligibleFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmergencyCreditNotEligibleFragment {
  private FragmentBuildersModule_ContributeEmergencyCreditNotEligibleFragment() {}

  /**
   * The map is a multibinding, so every module of this kind in the same component adds its own
   * entry, and the keys must all differ.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyCreditNotEligibleFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyCreditNotEligibleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmergencyCreditNotEligibleFragmentSubcomponent extends AndroidInjector<EmergencyCreditNotEligibleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyCreditNotEligibleFragment> {}
  }
}
