/*
 * Makes NecAddBeneficiaryFragment injectable. The module declares a child subcomponent and binds
 * its factory into the injector-factory map keyed by the fragment class.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecAddBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecAddBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecAddBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecAddBeneficiaryFragment.NecAddBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecAddBeneficiaryFragment {
  private FragmentBuildersModule_ContributeNecAddBeneficiaryFragment() {}

  /**
   * This map entry is how a dispatching injector turns NecAddBeneficiaryFragment's class into a
   * factory. A duplicate key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(NecAddBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecAddBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects the fragment's members, using bindings inherited from the parent
   * component.
   */
  @Subcomponent
  public interface NecAddBeneficiaryFragmentSubcomponent extends AndroidInjector<NecAddBeneficiaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecAddBeneficiaryFragment> {}
  }
}
