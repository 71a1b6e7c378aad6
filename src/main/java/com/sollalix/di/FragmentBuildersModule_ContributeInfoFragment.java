/*
 * Wires member injection for InfoFragment by declaring a child subcomponent and publishing its
 * factory in the injector-factory map of the installing component.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.InfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of InfoFragment, as dagger-android writes it for FragmentBuildersModule.contributeInfoFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeInfoFragment {
  private FragmentBuildersModule_ContributeInfoFragment() {}

  /**
   * Dagger supplies the Factory implementation. The ClassKey makes InfoFragment's class the lookup
   * key, so duplicates of that key fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFragment> {}
  }
}
