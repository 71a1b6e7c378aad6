/*
 * Registers VirtualCardTransactionsContainerFragment's injector: the map entry keyed by its class
 * leads to the factory below, which builds a per-instance subcomponent that sets the fragment's
 * injected members from parent bindings.
 */
package com.sollalix.di;

import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of VirtualCardTransactionsContainerFragment, as dagger-android writes it for FragmentBuildersModule.contributeVirtualCardTransactionsContainerFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVirtualCardTransactionsContainerFragment.VirtualCardTransactionsContainerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVirtualCardTransactionsContainerFragment {
  /**
   * The constructor is private and never called, because the module has only abstract
   * declarations.
   */
  private FragmentBuildersModule_ContributeVirtualCardTransactionsContainerFragment() {}

  /**
   * The dispatching injector finds this entry by the fragment's class name, and it would throw if
   * no entry matched.
   */
  @Binds
  @IntoMap
  @ClassKey(VirtualCardTransactionsContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VirtualCardTransactionsContainerFragmentSubcomponent.Factory builder);

  /**
   * inject(fragment) performs the member injection.
   */
  @Subcomponent
  public interface VirtualCardTransactionsContainerFragmentSubcomponent extends AndroidInjector<VirtualCardTransactionsContainerFragment> {
    /**
     * create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualCardTransactionsContainerFragment> {}
  }
}
