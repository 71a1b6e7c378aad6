/*
 * Connects NecEditBeneficiaryFragment to Dagger. The nested subcomponent becomes a child of the
 * installing component, and its factory joins the injector map under the fragment's class.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecEditBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecEditBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecEditBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecEditBeneficiaryFragment.NecEditBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecEditBeneficiaryFragment {
  private FragmentBuildersModule_ContributeNecEditBeneficiaryFragment() {}

  /**
   * This entry lets the dispatcher turn NecEditBeneficiaryFragment's class into the factory below.
   * Duplicate keys are rejected at build time, and the module is never instantiated.
   */
  @Binds
  @IntoMap
  @ClassKey(NecEditBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecEditBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so everything the fragment injects must be bound in the
   * parent graph.
   */
  @Subcomponent
  public interface NecEditBeneficiaryFragmentSubcomponent extends AndroidInjector<NecEditBeneficiaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecEditBeneficiaryFragment> {}
  }
}
