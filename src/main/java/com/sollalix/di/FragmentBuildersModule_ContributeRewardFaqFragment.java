/*
 * Provides dagger-android with the injector factory for RewardFaqFragment, keyed by the fragment
 * class.
 */
package com.sollalix.di;

import com.sollalix.ui.fragment.authorized.RewardFaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RewardFaqFragment, as dagger-android writes it for FragmentBuildersModule.contributeRewardFaqFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardFaqFragment.RewardFaqFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardFaqFragment {
  /**
   * Private because the module carries only a binding.
   */
  private FragmentBuildersModule_ContributeRewardFaqFragment() {}

  /**
   * Keyed by RewardFaqFragment.class; a duplicate key makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardFaqFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardFaqFragmentSubcomponent.Factory builder);

  /**
   * Resolves every dependency through the parent component.
   */
  @Subcomponent
  public interface RewardFaqFragmentSubcomponent extends AndroidInjector<RewardFaqFragment> {
    /**
     * create takes the fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardFaqFragment> {}
  }
}
