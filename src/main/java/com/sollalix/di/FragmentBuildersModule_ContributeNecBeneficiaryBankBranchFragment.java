/*
 * Enables injection into NecBeneficiaryBankBranchFragment. Installing this module attaches the
 * nested child subcomponent and adds its factory to the injector-factory map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankBranchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankBranchFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecBeneficiaryBankBranchFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecBeneficiaryBankBranchFragment.NecBeneficiaryBankBranchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecBeneficiaryBankBranchFragment {
  private FragmentBuildersModule_ContributeNecBeneficiaryBankBranchFragment() {}

  /**
   * The dispatcher resolves NecBeneficiaryBankBranchFragment's class to this factory and uses it
   * to create the subcomponent that injects the fragment. Duplicate keys stop the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankBranchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankBranchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so every injected member of the fragment must be
   * provided by the parent graph.
   */
  @Subcomponent
  public interface NecBeneficiaryBankBranchFragmentSubcomponent extends AndroidInjector<NecBeneficiaryBankBranchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankBranchFragment> {}
  }
}
