/*
 * Builds the injection path for ZenjBeneficiarySelectionFragment. The module installs a
 * subcomponent for that fragment and binds its factory into the injector-factory map under the
 * fragment's class. The dispatching injector can then find it by the fragment's runtime class.
 */
package com.sollalix.di;

import com.sollalix.zenj.ui.fragment.ZenjBeneficiarySelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of ZenjBeneficiarySelectionFragment, as dagger-android writes it for FragmentBuildersModule.contributeZenjBeneficiarySelectionFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeZenjBeneficiarySelectionFragment.ZenjBeneficiarySelectionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeZenjBeneficiarySelectionFragment {
  private FragmentBuildersModule_ContributeZenjBeneficiarySelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZenjBeneficiarySelectionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZenjBeneficiarySelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ZenjBeneficiarySelectionFragmentSubcomponent extends AndroidInjector<ZenjBeneficiarySelectionFragment> {
    /**
     * create(fragment) builds a subcomponent bound to that one fragment instance, and its inject
     * then fills the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZenjBeneficiarySelectionFragment> {}
  }
}
