/*
 * Maps DebitCardListFragment's class to a subcomponent factory in the multibinding that
 * dagger-android dispatches on; the subcomponent built for each instance injects its fields.
 */
package com.sollalix.di;

import com.sollalix.cards.debitcards.ui.DebitCardListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of DebitCardListFragment, as dagger-android writes it for FragmentBuildersModule.contributeDebitCardListFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDebitCardListFragment.DebitCardListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDebitCardListFragment {
  private FragmentBuildersModule_ContributeDebitCardListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DebitCardListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebitCardListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DebitCardListFragmentSubcomponent extends AndroidInjector<DebitCardListFragment> {
    /**
     * Its create method takes the fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebitCardListFragment> {}
  }
}
