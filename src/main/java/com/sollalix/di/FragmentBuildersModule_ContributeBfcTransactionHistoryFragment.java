/*
 * Enables member injection of BfcTransactionHistoryFragment through dagger-android: the @Binds
 * method enters the subcomponent factory into the class-keyed map, and the dispatching injector
 * uses it to create a subcomponent that injects the fragment.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcTransactionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcTransactionHistoryFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcTransactionHistoryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcTransactionHistoryFragment.BfcTransactionHistoryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcTransactionHistoryFragment {
  private FragmentBuildersModule_ContributeBfcTransactionHistoryFragment() {}

  /**
   * The map value is a wildcard factory type, so entries for every fragment class can share one
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(BfcTransactionHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcTransactionHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcTransactionHistoryFragmentSubcomponent extends AndroidInjector<BfcTransactionHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcTransactionHistoryFragment> {}
  }
}
