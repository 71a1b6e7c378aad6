/*
 * Makes ZenjTransactionHistoryFragment injectable through a map keyed by fragment class. The
 * entry's value is the nested subcomponent factory, and each subcomponent it creates injects one
 * fragment instance.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjTransactionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjTransactionHistoryFragment.ZenjTransactionHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjTransactionHistoryFragment {
  private FragmentBuildersModule_ContributeZenjTransactionHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjTransactionHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZenjTransactionHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjTransactionHistoryFragmentSubcomponent
      extends AndroidInjector<ZenjTransactionHistoryFragment> {
    /**
     * The enclosing module's map binding receives this factory, which inherits its create method
     * from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjTransactionHistoryFragment> {}
  }
}
