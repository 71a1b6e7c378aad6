/*
 * Registers NecSendMoneyAmountSelectFragment for Dagger injection. The nested subcomponent is
 * attached as a child wherever the module is installed, and its factory is added to the
 * class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecSendMoneyAmountSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecSendMoneyAmountSelectFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecSendMoneyAmountSelectFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecSendMoneyAmountSelectFragment.NecSendMoneyAmountSelectFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecSendMoneyAmountSelectFragment {
  private FragmentBuildersModule_ContributeNecSendMoneyAmountSelectFragment() {}

  /**
   * NecSendMoneyAmountSelectFragment's class is the key the dispatcher uses to reach this factory.
   * Dagger generates the binding and rejects duplicate keys when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NecSendMoneyAmountSelectFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecSendMoneyAmountSelectFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent relies on the parent graph for every dependency
   * the fragment injects.
   */
  @Subcomponent
  public interface NecSendMoneyAmountSelectFragmentSubcomponent extends AndroidInjector<NecSendMoneyAmountSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecSendMoneyAmountSelectFragment> {}
  }
}
