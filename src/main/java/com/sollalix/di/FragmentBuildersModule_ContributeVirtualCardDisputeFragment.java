/*
 * Maps the PrepaidCardDisputeFragment class to the nested subcomponent's factory, so each instance
 * of that fragment is injected by its own child subcomponent.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.PrepaidCardDisputeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardDisputeFragment, as dagger-android writes it for FragmentBuildersModule.contributeVirtualCardDisputeFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVirtualCardDisputeFragment.PrepaidCardDisputeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVirtualCardDisputeFragment {
  /**
   * The constructor is private because Dagger reads this module without creating it.
   */
  private FragmentBuildersModule_ContributeVirtualCardDisputeFragment() {}

  /**
   * The key is PrepaidCardDisputeFragment, the class imported above, and lookup matches that exact
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardDisputeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardDisputeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrepaidCardDisputeFragmentSubcomponent extends AndroidInjector<PrepaidCardDisputeFragment> {
    /**
     * Each create call builds a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardDisputeFragment> {}
  }
}
