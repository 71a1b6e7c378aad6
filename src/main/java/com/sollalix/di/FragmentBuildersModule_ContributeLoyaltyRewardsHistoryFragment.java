/*
 * Enables injection into LoyaltyRewardsHistoryFragment by declaring a child subcomponent and
 * registering its factory in the injector-factory map under the fragment's class.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyRewardsHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoyaltyRewardsHistoryFragment, as dagger-android writes it for FragmentBuildersModule.contributeLoyaltyRewardsHistoryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoyaltyRewardsHistoryFragment.LoyaltyRewardsHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoyaltyRewardsHistoryFragment {
  private FragmentBuildersModule_ContributeLoyaltyRewardsHistoryFragment() {}

  /**
   * Dagger implements this binding. The ClassKey decides which fragment the factory serves, and a
   * duplicate key in the map is reported as a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardsHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyRewardsHistoryFragmentSubcomponent.Factory builder);

  /**
   * Each injection of the fragment goes through a fresh subcomponent from this factory, which
   * fills its injected members from the parent graph.
   */
  @Subcomponent
  public interface LoyaltyRewardsHistoryFragmentSubcomponent extends AndroidInjector<LoyaltyRewardsHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyRewardsHistoryFragment> {}
  }
}
