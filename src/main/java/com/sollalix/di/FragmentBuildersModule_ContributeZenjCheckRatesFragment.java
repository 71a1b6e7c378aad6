/*
 * Wires ZenjCheckRatesFragment into dagger-android injection. The module declares a subcomponent
 * for that fragment and binds the subcomponent's factory into the map keyed by the fragment's
 * class.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjCheckRatesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ZenjCheckRatesFragment, as dagger-android writes it for FragmentBuildersModule.contributeZenjCheckRatesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjCheckRatesFragment.ZenjCheckRatesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjCheckRatesFragment {
  private FragmentBuildersModule_ContributeZenjCheckRatesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjCheckRatesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZenjCheckRatesFragmentSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents, so it becomes a child of whichever component includes
   * this module and can use that component's bindings.
   */
  @Subcomponent
  public interface ZenjCheckRatesFragmentSubcomponent extends AndroidInjector<ZenjCheckRatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjCheckRatesFragment> {}
  }
}
