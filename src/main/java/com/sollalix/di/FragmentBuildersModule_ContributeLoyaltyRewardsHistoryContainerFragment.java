/*
 * Makes LoyaltyRewardsHistoryContainerFragment injectable. Installing this module attaches the
 * nested subcomponent as a child and adds its factory to the class-keyed map of injector
 * factories.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyRewardsHistoryContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoyaltyRewardsHistoryContainerFragment, as dagger-android writes it for FragmentBuildersModule.contributeLoyaltyRewardsHistoryContainerFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoyaltyRewardsHistoryContainerFragment.LoyaltyRewardsHistoryContainerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoyaltyRewardsHistoryContainerFragment {
  private FragmentBuildersModule_ContributeLoyaltyRewardsHistoryContainerFragment() {}

  /**
   * A dispatching injector maps LoyaltyRewardsHistoryContainerFragment's class to this factory,
   * creates the subcomponent, and injects the fragment. Another binding with the same key stops
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardsHistoryContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyRewardsHistoryContainerFragmentSubcomponent.Factory builder);

  /**
   * As a child subcomponent it sees every binding of its parent, so the fragment's dependencies
   * must exist in the parent graph or in this subcomponent.
   */
  @Subcomponent
  public interface LoyaltyRewardsHistoryContainerFragmentSubcomponent extends AndroidInjector<LoyaltyRewardsHistoryContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyRewardsHistoryContainerFragment> {}
  }
}
