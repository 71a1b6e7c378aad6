/*
 * Sets up injection for NecSendMoneyBeneficiarySelectFragment. The nested subcomponent is declared
 * as a child of the installing component, and its factory is bound into the class-keyed injector
 * map.
 */
package com.sollalix.di;

import com.sollalix.nec.ui.fragment.NecSendMoneyBeneficiarySelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of NecSendMoneyBeneficiarySelectFragment, as dagger-android writes it for FragmentBuildersModule.contributeNecBeneficiarySelectFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNecBeneficiarySelectFragment.NecSendMoneyBeneficiarySelectFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNecBeneficiarySelectFragment {
  private FragmentBuildersModule_ContributeNecBeneficiarySelectFragment() {}

  /**
   * The key is NecSendMoneyBeneficiarySelectFragment's class, the same type the subcomponent
   * injects. A mismatch would route the fragment to the wrong factory, and a duplicate key fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NecSendMoneyBeneficiarySelectFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NecSendMoneyBeneficiarySelectFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent through this Factory and fills the fragment's
   * injected members from the parent graph.
   */
  @Subcomponent
  public interface NecSendMoneyBeneficiarySelectFragmentSubcomponent extends AndroidInjector<NecSendMoneyBeneficiarySelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NecSendMoneyBeneficiarySelectFragment> {}
  }
}
