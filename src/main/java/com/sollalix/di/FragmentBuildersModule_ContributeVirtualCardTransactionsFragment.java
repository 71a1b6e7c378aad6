/*
 * Makes VirtualCardTransactionsFragment injectable by mapping its exact class to the nested
 * subcomponent's factory, so each instance gets its own child subcomponent of the installing
 * component.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VirtualCardTransactionsFragment, as dagger-android writes it for FragmentBuildersModule.contributeVirtualCardTransactionsFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVirtualCardTransactionsFragment.VirtualCardTransactionsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVirtualCardTransactionsFragment {
  /**
   * Dagger reads this abstract module without instantiating it, so the constructor is private.
   */
  private FragmentBuildersModule_ContributeVirtualCardTransactionsFragment() {}

  /**
   * This is a declaration only, and the map value it binds is the subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VirtualCardTransactionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VirtualCardTransactionsFragmentSubcomponent.Factory builder);

  /**
   * It can use every binding of its parent component.
   */
  @Subcomponent
  public interface VirtualCardTransactionsFragmentSubcomponent extends AndroidInjector<VirtualCardTransactionsFragment> {
    /**
     * Each create call yields a fresh subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualCardTransactionsFragment> {}
  }
}
