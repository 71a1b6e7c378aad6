/*
 * Adds PrepaidCardListFragment to the injector map, keyed by class, so its injection goes through
 * a subcomponent created by the factory below.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardListFragment, as dagger-android writes it for FragmentBuildersModule.contributePrepaidCardListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePrepaidCardListFragment.PrepaidCardListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePrepaidCardListFragment {
  private FragmentBuildersModule_ContributePrepaidCardListFragment() {}

  /**
   * Dagger aliases the factory as the map value, and the abstract method is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrepaidCardListFragmentSubcomponent extends AndroidInjector<PrepaidCardListFragment> {
    /**
     * Its create method receives the PrepaidCardListFragment, binds it, and returns the injector
     * for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardListFragment> {}
  }
}
