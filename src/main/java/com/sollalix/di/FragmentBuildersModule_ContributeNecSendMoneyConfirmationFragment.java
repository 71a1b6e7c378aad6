/*
 * Enables member injection for NecSendMoneyConfirmationFragment. The nested subcomponent becomes a
 * child of the installing component, and its factory is bound into the injector-factory map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecSendMoneyConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecSendMoneyConfirmationFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecSendMoneyConfirmationFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecSendMoneyConfirmationFragment.NecSendMoneyConfirmationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecSendMoneyConfirmationFragment {
  private FragmentBuildersModule_ContributeNecSendMoneyConfirmationFragment() {}

  /**
   * A dispatching injector uses NecSendMoneyConfirmationFragment's class as the lookup key to find
   * this factory. Another entry with the same key in the map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(NecSendMoneyConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecSendMoneyConfirmationFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent from this Factory injects each fragment instance, drawing dependencies from
   * the parent component.
   */
  @Subcomponent
  public interface NecSendMoneyConfirmationFragmentSubcomponent extends AndroidInjector<NecSendMoneyConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecSendMoneyConfirmationFragment> {}
  }
}
