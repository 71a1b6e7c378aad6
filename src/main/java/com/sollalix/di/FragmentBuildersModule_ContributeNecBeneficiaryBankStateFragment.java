/*
 * Lets Dagger inject NecBeneficiaryBankStateFragment. The nested subcomponent is added as a child
 * of the installing component, and its factory is published in the injector map under the
 * fragment's class.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankStateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankStateFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecBeneficiaryBankStateFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecBeneficiaryBankStateFragment.NecBeneficiaryBankStateFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecBeneficiaryBankStateFragment {
  private FragmentBuildersModule_ContributeNecBeneficiaryBankStateFragment() {}

  /**
   * The dispatcher finds this factory by NecBeneficiaryBankStateFragment's class and creates an
   * injector from it. Two bindings for one key make the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankStateFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankStateFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so the fragment's dependencies must come from the
   * parent component.
   */
  @Subcomponent
  public interface NecBeneficiaryBankStateFragmentSubcomponent extends AndroidInjector<NecBeneficiaryBankStateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankStateFragment> {}
  }
}
