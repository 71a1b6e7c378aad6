/*
 * Registers the injector of EmploymentStatusFragment with dagger-android. A dispatching injector
 * given such a fragment finds this factory by class and injects the fragment through a fresh
 * subcomponent.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.EmploymentStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EmploymentStatusFragment, as dagger-android writes it for FragmentBuildersModule.contributeEmploymentStatusFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEmploymentStatusFragment.EmploymentStatusFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmploymentStatusFragment {
  private FragmentBuildersModule_ContributeEmploymentStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmploymentStatusFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmploymentStatusFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, scope or accessors; all it adds to the parent graph is the fragment instance
   * itself.
   */
  @Subcomponent
  public interface EmploymentStatusFragmentSubcomponent extends AndroidInjector<EmploymentStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmploymentStatusFragment> {}
  }
}
