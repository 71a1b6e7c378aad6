/*
 * Supplies dagger-android with the injector for BfcMoneyTransferFragment: the map entry keyed by
 * that class leads to a subcomponent factory, and the subcomponent created from the fragment
 * instance injects it.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcMoneyTransferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcMoneyTransferFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcMoneyTransferFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcMoneyTransferFragment.BfcMoneyTransferFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcMoneyTransferFragment {
  private FragmentBuildersModule_ContributeBfcMoneyTransferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcMoneyTransferFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcMoneyTransferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcMoneyTransferFragmentSubcomponent extends AndroidInjector<BfcMoneyTransferFragment> {
    /**
     * The factory receives the fragment itself, making it available as a binding inside the
     * subcomponent before inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcMoneyTransferFragment> {}
  }
}
