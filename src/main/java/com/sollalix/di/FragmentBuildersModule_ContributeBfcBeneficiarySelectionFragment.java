/*
 * Lets a dispatching AndroidInjector handle BfcBeneficiarySelectionFragment: the @Binds method
 * puts the subcomponent factory into the class-keyed map, and each lookup creates one subcomponent
 * whose inject call fills the fragment's fields.
 */
package com.sollalix.di;

import com.sollalix.bfc.ui.fragment.BfcBeneficiarySelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** The injector of BfcBeneficiarySelectionFragment, as dagger-android writes it for FragmentBuildersModule.contributeBfcBeneficiarySelectionFragment. */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeBfcBeneficiarySelectionFragment.BfcBeneficiarySelectionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBfcBeneficiarySelectionFragment {
  /**
   * The abstract class with a private constructor cannot be instantiated; Dagger only reads its
   * annotated declarations.
   */
  private FragmentBuildersModule_ContributeBfcBeneficiarySelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BfcBeneficiarySelectionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BfcBeneficiarySelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BfcBeneficiarySelectionFragmentSubcomponent extends AndroidInjector<BfcBeneficiarySelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BfcBeneficiarySelectionFragment> {}
  }
}
