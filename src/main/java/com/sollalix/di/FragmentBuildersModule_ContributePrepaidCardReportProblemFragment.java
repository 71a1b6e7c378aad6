/*
 * Makes PrepaidCardReportProblemFragment injectable by placing its subcomponent factory in the
 * class-keyed injector map that dagger-android looks up when the fragment asks to be injected.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardReportProblemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardReportProblemFragment, as dagger-android writes it for FragmentBuildersModule.contributePrepaidCardReportProblemFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePrepaidCardReportProblemFragment.PrepaidCardReportProblemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePrepaidCardReportProblemFragment {
  /**
   * Private because Dagger reads only the abstract binding below and never needs an instance of
   * this module.
   */
  private FragmentBuildersModule_ContributePrepaidCardReportProblemFragment() {}

  /**
   * Stored under the fragment's class as key; a second entry with the same key would make the
   * Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardReportProblemFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardReportProblemFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it can supply only its parent's bindings plus the fragment itself.
   */
  @Subcomponent
  public interface PrepaidCardReportProblemFragmentSubcomponent extends AndroidInjector<PrepaidCardReportProblemFragment> {
    /**
     * Dagger implements create(fragment), which binds that instance and returns the injector for
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardReportProblemFragment> {}
  }
}
