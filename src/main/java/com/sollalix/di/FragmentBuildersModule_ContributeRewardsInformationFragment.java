/*
 * Lets RewardsInformationFragment be injected via a per-instance subcomponent, reached through its
 * class key in the injector map.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.RewardsInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of RewardsInformationFragment, as dagger-android writes it for FragmentBuildersModule.contributeRewardsInformationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardsInformationFragment.RewardsInformationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardsInformationFragment {
  /**
   * Private: the module is used only for its abstract binding.
   */
  private FragmentBuildersModule_ContributeRewardsInformationFragment() {}

  /**
   * Maps RewardsInformationFragment.class to the subcomponent factory; duplicate keys in this map
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardsInformationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardsInformationFragmentSubcomponent.Factory builder);

  /**
   * One instance injects one fragment, with all bindings coming from the parent.
   */
  @Subcomponent
  public interface RewardsInformationFragmentSubcomponent extends AndroidInjector<RewardsInformationFragment> {
    /**
     * create binds the passed fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsInformationFragment> {}
  }
}
