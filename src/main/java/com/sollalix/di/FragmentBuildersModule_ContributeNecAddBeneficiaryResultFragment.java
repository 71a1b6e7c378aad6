/*
 * Wires NecAddBeneficiaryResultFragment into Dagger injection. The nested subcomponent becomes a
 * child of any component that installs this module, and its factory joins the class-keyed injector
 * map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecAddBeneficiaryResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecAddBeneficiaryResultFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecAddBeneficiaryResultFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecAddBeneficiaryResultFragment.NecAddBeneficiaryResultFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecAddBeneficiaryResultFragment {
  private FragmentBuildersModule_ContributeNecAddBeneficiaryResultFragment() {}

  /**
   * NecAddBeneficiaryResultFragment's class is the key under which the dispatcher finds this
   * factory. Dagger generates the method, and two entries with the same key fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecAddBeneficiaryResultFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecAddBeneficiaryResultFragmentSubcomponent.Factory builder);

  /**
   * Every dependency the fragment injects has to be reachable from the parent graph, since this
   * subcomponent adds no modules of its own.
   */
  @Subcomponent
  public interface NecAddBeneficiaryResultFragmentSubcomponent extends AndroidInjector<NecAddBeneficiaryResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecAddBeneficiaryResultFragment> {}
  }
}
