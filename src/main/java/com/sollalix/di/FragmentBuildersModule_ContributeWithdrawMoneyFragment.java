/*
 * Maps WithdrawMoneyFragment's class to the nested subcomponent's factory, so each such fragment
 * is injected by its own child subcomponent of the installing component.
 */
package com.sollalix.di;

import com.sollalix.cashwithdrawal.ui.WithdrawMoneyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of WithdrawMoneyFragment, as dagger-android writes it for FragmentBuildersModule.contributeWithdrawMoneyFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWithdrawMoneyFragment.WithdrawMoneyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWithdrawMoneyFragment {
  /**
   * No instance of this module is ever needed, so the constructor stays private.
   */
  private FragmentBuildersModule_ContributeWithdrawMoneyFragment() {}

  /**
   * If no entry matched this class, the dispatching injector would throw instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(WithdrawMoneyFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawMoneyFragmentSubcomponent.Factory builder);

  /**
   * It sees every binding of its parent.
   */
  @Subcomponent
  public interface WithdrawMoneyFragmentSubcomponent extends AndroidInjector<WithdrawMoneyFragment> {
    /**
     * create is given the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawMoneyFragment> {}
  }
}
