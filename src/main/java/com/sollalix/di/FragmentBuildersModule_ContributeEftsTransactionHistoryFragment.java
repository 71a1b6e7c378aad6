/*
 * Binds a dagger-android injector for EftsTransactionHistoryFragment. The subcomponent named on
 * the module is generated as a child of the component that installs this module and shares its
 * parent's bindings, and the fragment instance passed to its factory is the only thing it adds.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.EftsTransactionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of EftsTransactionHistoryFragment, as dagger-android writes it for FragmentBuildersModule.contributeEftsTransactionHistoryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEftsTransactionHistoryFragment.EftsTransactionHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEftsTransactionHistoryFragment {
  private FragmentBuildersModule_ContributeEftsTransactionHistoryFragment() {}

  /**
   * Contributes one entry to the Map of Class to Provider of AndroidInjector.Factory that
   * dagger-android's dispatching injector reads when it injects a fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EftsTransactionHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EftsTransactionHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EftsTransactionHistoryFragmentSubcomponent extends AndroidInjector<EftsTransactionHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EftsTransactionHistoryFragment> {}
  }
}
