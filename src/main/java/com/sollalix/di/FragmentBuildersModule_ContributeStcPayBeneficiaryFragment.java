/*
 * Adds StcPayBeneficiaryFragment to the class-keyed injector map, pointing at a subcomponent
 * factory whose product injects one fragment instance using bindings inherited from the installing
 * component.
 */
package com.sollalix.di;

import com.sollalix.efts.ui.fragment.StcPayBeneficiaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of StcPayBeneficiaryFragment, as dagger-android writes it for FragmentBuildersModule.contributeStcPayBeneficiaryFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStcPayBeneficiaryFragment.StcPayBeneficiaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStcPayBeneficiaryFragment {
  /**
   * The constructor is private because the module holds only abstract binding declarations.
   */
  private FragmentBuildersModule_ContributeStcPayBeneficiaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StcPayBeneficiaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StcPayBeneficiaryFragmentSubcomponent.Factory builder);

  /**
   * As a child component it sees every binding of its parent.
   */
  @Subcomponent
  public interface StcPayBeneficiaryFragmentSubcomponent extends AndroidInjector<StcPayBeneficiaryFragment> {
    /**
     * Each create call yields a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StcPayBeneficiaryFragment> {}
  }
}
