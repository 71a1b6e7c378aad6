/*
 * Provides member injection for LoyaltyHistoryDetailFragment. The nested subcomponent becomes a
 * child of the installing component, and its factory is published through a map binding keyed by
 * class.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyHistoryDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoyaltyHistoryDetailFragment, as dagger-android writes it for FragmentBuildersModule.contributeLoyaltyHistoryDetailFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoyaltyHistoryDetailFragment.LoyaltyHistoryDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoyaltyHistoryDetailFragment {
  private FragmentBuildersModule_ContributeLoyaltyHistoryDetailFragment() {}

  /**
   * The dispatcher looks up LoyaltyHistoryDetailFragment's class in the map and uses this factory
   * to build an injector. Two bindings under one key make the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyHistoryDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyHistoryDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyHistoryDetailFragmentSubcomponent extends AndroidInjector<LoyaltyHistoryDetailFragment> {
    /**
     * Dagger writes the implementation of this factory; its create call yields the subcomponent
     * that injects one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyHistoryDetailFragment> {}
  }
}
