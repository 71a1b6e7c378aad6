/*
 * Maps VirtualCardsListFragment's class to a subcomponent factory, whose subcomponent fills the
 * fragment's @Inject members using the installing component's bindings.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VirtualCardsListFragment, as dagger-android writes it for FragmentBuildersModule.contributeVirtualCardsListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVirtualCardsListFragment.VirtualCardsListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVirtualCardsListFragment {
  /**
   * No instance of this module is ever made, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeVirtualCardsListFragment() {}

  /**
   * Map keys must be unique across all installed modules, or the Dagger build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(VirtualCardsListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VirtualCardsListFragmentSubcomponent.Factory builder);

  /**
   * Its inject method sets the fragment's members.
   */
  @Subcomponent
  public interface VirtualCardsListFragmentSubcomponent extends AndroidInjector<VirtualCardsListFragment> {
    /**
     * create receives the target fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualCardsListFragment> {}
  }
}
