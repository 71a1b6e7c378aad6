/*
 * Registers PrepaidCardBalanceFragment for dagger-android injection: its class keys a map entry
 * holding the subcomponent factory, and the subcomponent built from each fragment instance injects
 * it.
 */
package com.sollalix.di;

import com.sollalix.cards.prepaidcards.ui.PrepaidCardBalanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of PrepaidCardBalanceFragment, as dagger-android writes it for FragmentBuildersModule.contributeCardBalanceFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCardBalanceFragment.PrepaidCardBalanceFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCardBalanceFragment {
  private FragmentBuildersModule_ContributeCardBalanceFragment() {}

  /**
   * Only the key class matters at lookup, so this entry serves PrepaidCardBalanceFragment and no
   * other fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(PrepaidCardBalanceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidCardBalanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PrepaidCardBalanceFragmentSubcomponent extends AndroidInjector<PrepaidCardBalanceFragment> {
    /**
     * Its create call takes the fragment instance and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidCardBalanceFragment> {}
  }
}
