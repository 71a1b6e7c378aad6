/*
 * Registers NecBeneficiaryBankFragment for member injection. A child subcomponent is declared, and
 * its factory is bound into the class-keyed map of injector factories.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecBeneficiaryBankFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecBeneficiaryBankFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecBeneficiaryBankFragment.NecBeneficiaryBankFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecBeneficiaryBankFragment {
  private FragmentBuildersModule_ContributeNecBeneficiaryBankFragment() {}

  /**
   * The map key is the fragment class, so only NecBeneficiaryBankFragment reaches this factory.
   * Dagger implements the binding and rejects a second entry with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(NecBeneficiaryBankFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecBeneficiaryBankFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NecBeneficiaryBankFragmentSubcomponent extends AndroidInjector<NecBeneficiaryBankFragment> {
    /**
     * Dagger supplies the implementation of this Factory; its create call builds one subcomponent
     * per injected fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecBeneficiaryBankFragment> {}
  }
}
