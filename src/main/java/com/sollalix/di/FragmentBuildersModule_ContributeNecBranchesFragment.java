/*
 * Makes NecBranchesFragment injectable through a child subcomponent, whose factory is registered
 * in the injector-factory map keyed by the fragment class.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecBranchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBranchesFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecBranchesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecBranchesFragment.NecBranchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecBranchesFragment {
  private FragmentBuildersModule_ContributeNecBranchesFragment() {}

  /**
   * A dispatching injector looks up NecBranchesFragment's class here to get the factory. Dagger
   * writes the body, and a duplicate key stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBranchesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBranchesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent's bindings for the fragment's dependencies.
   */
  @Subcomponent
  public interface NecBranchesFragmentSubcomponent extends AndroidInjector<NecBranchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBranchesFragment> {}
  }
}
