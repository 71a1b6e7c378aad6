/*
 * Makes ZenjAddNewBeneficiaryFragment injectable by mapping its class to a subcomponent factory,
 * whose product sets the fragment's @Inject members using bindings inherited from the installing
 * component.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjAddNewBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ZenjAddNewBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeZenjAddNewBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjAddNewBeneficiaryFragment.ZenjAddNewBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjAddNewBeneficiaryFragment {
  /**
   * The module holds only abstract declarations, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeZenjAddNewBeneficiaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjAddNewBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZenjAddNewBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * It is a child of whichever component installs this module.
   */
  @Subcomponent
  public interface ZenjAddNewBeneficiaryFragmentSubcomponent extends AndroidInjector<ZenjAddNewBeneficiaryFragment> {
    /**
     * Each create call makes a subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjAddNewBeneficiaryFragment> {}
  }
}
