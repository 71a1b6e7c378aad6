/*
 * Wires NecSendMoneyResultFragment into Dagger injection. The nested subcomponent is declared as a
 * child of the installing component, and its factory is placed in the class-keyed injector map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecSendMoneyResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecSendMoneyResultFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecSendMoneyResultFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecSendMoneyResultFragment.NecSendMoneyResultFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecSendMoneyResultFragment {
  private FragmentBuildersModule_ContributeNecSendMoneyResultFragment() {}

  /**
   * The dispatcher looks up NecSendMoneyResultFragment's class to reach this factory and build an
   * injector. Dagger implements the binding, and a duplicate key stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecSendMoneyResultFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecSendMoneyResultFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules, so the fragment's dependencies must be available from the
   * parent component.
   */
  @Subcomponent
  public interface NecSendMoneyResultFragmentSubcomponent extends AndroidInjector<NecSendMoneyResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecSendMoneyResultFragment> {}
  }
}
