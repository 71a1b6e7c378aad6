/*
 * Provides member injection for MonthlyIncomeFragment. The nested subcomponent is added as a child
 * of the installing component, and its factory is bound into a class-keyed map.
 */
package com.sollalix.di;

import com.sollalix.ui.ekyc.MonthlyIncomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of MonthlyIncomeFragment, as dagger-android writes it for FragmentBuildersModule.contributeMonthlyIncomeFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMonthlyIncomeFragment.MonthlyIncomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMonthlyIncomeFragment {
  private FragmentBuildersModule_ContributeMonthlyIncomeFragment() {}

  /**
   * The dispatching injector looks up MonthlyIncomeFragment's class here to build the injector.
   * Dagger writes the binding and reports a duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MonthlyIncomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthlyIncomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MonthlyIncomeFragmentSubcomponent extends AndroidInjector<MonthlyIncomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthlyIncomeFragment> {}
  }
}
