/*
 * Wires LoyaltyOnBoardFragment into Dagger. The module adds a child subcomponent to its installing
 * component and binds that subcomponent's factory into the injector map.
 */
package com.sollalix.di;

import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyOnBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of LoyaltyOnBoardFragment, as dagger-android writes it for FragmentBuildersModule.contributeLoyaltyOnBoardFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeLoyaltyOnBoardFragment.LoyaltyOnBoardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoyaltyOnBoardFragment {
  private FragmentBuildersModule_ContributeLoyaltyOnBoardFragment() {}

  /**
   * The map entry is keyed by the fragment class, so only LoyaltyOnBoardFragment resolves to this
   * factory. Duplicate keys are rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyOnBoardFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyOnBoardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent's bindings, which is where the fragment's dependencies
   * come from.
   */
  @Subcomponent
  public interface LoyaltyOnBoardFragmentSubcomponent extends AndroidInjector<LoyaltyOnBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyOnBoardFragment> {}
  }
}
