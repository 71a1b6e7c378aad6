/*
 * Makes Tab2CardFragment injectable by mapping its class to a subcomponent factory, whose
 * subcomponent draws on the installing component's bindings.
 */
package com.sollalix.di;

import com.sollalix.dashboard.top.fragments.tab2.Tab2CardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of Tab2CardFragment, as dagger-android writes it for FragmentBuildersModule.contributeTab2CardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTab2CardFragment.Tab2CardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTab2CardFragment {
  /**
   * No instance of this abstract module is ever needed.
   */
  private FragmentBuildersModule_ContributeTab2CardFragment() {}

  /**
   * A duplicate Tab2CardFragment key in any installed module fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(Tab2CardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Tab2CardFragmentSubcomponent.Factory builder);

  /**
   * As a child component it sees all parent bindings.
   */
  @Subcomponent
  public interface Tab2CardFragmentSubcomponent extends AndroidInjector<Tab2CardFragment> {
    /**
     * create receives the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Tab2CardFragment> {}
  }
}
