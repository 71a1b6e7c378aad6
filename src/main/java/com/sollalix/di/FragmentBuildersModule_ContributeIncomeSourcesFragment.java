/*
 * Lets Dagger inject IncomeSourcesFragment. The nested subcomponent becomes a child of any
 * component that installs this module, and its factory is bound into the injector-factory map.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.IncomeSourcesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of IncomeSourcesFragment, as dagger-android writes it for FragmentBuildersModule.contributeIncomeSourcesFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeIncomeSourcesFragment.IncomeSourcesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeIncomeSourcesFragment {
  private FragmentBuildersModule_ContributeIncomeSourcesFragment() {}

  /**
   * The entry is keyed by the fragment's class, so a dispatching injector picks this factory for
   * IncomeSourcesFragment. A second binding with the same key anywhere in the graph stops the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomeSourcesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomeSourcesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IncomeSourcesFragmentSubcomponent extends AndroidInjector<IncomeSourcesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomeSourcesFragment> {}
  }
}
