/*
 * Registers an injector factory for RechargeGoCardFragment in the map dagger-android looks up by
 * fragment class.
 */
package com.sollalix.di;

import com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RechargeGoCardFragment, as dagger-android writes it for FragmentBuildersModule.contributeRechargeGoCardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRechargeGoCardFragment.RechargeGoCardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRechargeGoCardFragment {
  /**
   * Private: no instance of this module is ever needed.
   */
  private FragmentBuildersModule_ContributeRechargeGoCardFragment() {}

  /**
   * Key is RechargeGoCardFragment.class; a second entry with the same key breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RechargeGoCardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RechargeGoCardFragmentSubcomponent.Factory builder);

  /**
   * Relies solely on the parent for bindings, having no modules of its own.
   */
  @Subcomponent
  public interface RechargeGoCardFragmentSubcomponent extends AndroidInjector<RechargeGoCardFragment> {
    /**
     * create takes the fragment to inject and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RechargeGoCardFragment> {}
  }
}
