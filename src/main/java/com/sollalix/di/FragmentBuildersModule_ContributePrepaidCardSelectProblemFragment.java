/*
 * Makes PrepaidCardSelectProblemFragment injectable: a fresh subcomponent per fragment instance,
 * reached through a factory entry in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardSelectProblemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardSelectProblemFragment, as dagger-android writes it for FragmentBuildersModule.contributePrepaidCardSelectProblemFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePrepaidCardSelectProblemFragment.PrepaidCardSelectProblemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePrepaidCardSelectProblemFragment {
  /**
   * Never called; the module exists only for the binding Dagger reads from it.
   */
  private FragmentBuildersModule_ContributePrepaidCardSelectProblemFragment() {}

  /**
   * Maps PrepaidCardSelectProblemFragment.class to the subcomponent factory; duplicate keys in
   * this map are a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardSelectProblemFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardSelectProblemFragmentSubcomponent.Factory builder);

  /**
   * One instance injects exactly one fragment, drawing on parent bindings since it declares no
   * modules of its own.
   */
  @Subcomponent
  public interface PrepaidCardSelectProblemFragmentSubcomponent extends AndroidInjector<PrepaidCardSelectProblemFragment> {
    /**
     * The fragment passed to create becomes a binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardSelectProblemFragment> {}
  }
}
