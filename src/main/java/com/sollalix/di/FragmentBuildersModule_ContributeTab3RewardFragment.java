/*
 * Registers Tab3RewardFragment's injector: the map entry points to the factory below, which builds
 * a per-fragment subcomponent that sets its injected members.
 */
package com.sollalix.di;

import com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of Tab3RewardFragment, as dagger-android writes it for FragmentBuildersModule.contributeTab3RewardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeTab3RewardFragment.Tab3RewardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTab3RewardFragment {
  /**
   * The constructor is private because the module holds only abstract declarations.
   */
  private FragmentBuildersModule_ContributeTab3RewardFragment() {}

  /**
   * The dispatching injector finds this entry by the fragment's runtime class name.
   */
  @Binds
  @IntoMap
  @ClassKey(Tab3RewardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Tab3RewardFragmentSubcomponent.Factory builder);

  /**
   * Bindings come from the parent component.
   */
  @Subcomponent
  public interface Tab3RewardFragmentSubcomponent extends AndroidInjector<Tab3RewardFragment> {
    /**
     * Each call makes a new subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Tab3RewardFragment> {}
  }
}
