/*
 * Registers how StcPostpaidMainFragment gets injected: a class-keyed map entry leads to the
 * factory below, which builds a subcomponent bound to that one fragment.
 */
package com.sollalix.di;

import com.sollalix.billpayments.stcpostpaid.StcPostpaidMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of StcPostpaidMainFragment, as dagger-android writes it for FragmentBuildersModule.contributeStcPostpaidMainFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStcPostpaidMainFragment.StcPostpaidMainFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStcPostpaidMainFragment {
  /**
   * No instance is ever made, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeStcPostpaidMainFragment() {}

  /**
   * A dispatching injector looks the factory up by the instance's class name and throws if no
   * entry matches.
   */
  @Binds
  @IntoMap
  @ClassKey(StcPostpaidMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StcPostpaidMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StcPostpaidMainFragmentSubcomponent extends AndroidInjector<StcPostpaidMainFragment> {
    /**
     * The factory builds the subcomponent from the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StcPostpaidMainFragment> {}
  }
}
