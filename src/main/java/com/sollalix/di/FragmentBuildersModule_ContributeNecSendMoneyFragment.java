/*
 * Lets Dagger inject NecSendMoneyFragment. A child subcomponent is declared for the installing
 * component, and its factory is bound into the map of injector factories.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecSendMoneyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecSendMoneyFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecSendMoneyFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecSendMoneyFragment.NecSendMoneyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecSendMoneyFragment {
  private FragmentBuildersModule_ContributeNecSendMoneyFragment() {}

  /**
   * The key is NecSendMoneyFragment's class, so the dispatcher picks this factory for that
   * fragment. Dagger writes the method and fails the build on a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(NecSendMoneyFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecSendMoneyFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects the fragment's members from bindings the parent provides.
   */
  @Subcomponent
  public interface NecSendMoneyFragmentSubcomponent extends AndroidInjector<NecSendMoneyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecSendMoneyFragment> {}
  }
}
